package app.binding.base;

import app.binding.EmptyBinderMapper;

/** Data-binding mapper of a module that {@link app.lottery.binding.LotteryDataBinderMapper} lists among its dependencies; see {@link EmptyBinderMapper}. */
public class BaseBinderMapper extends EmptyBinderMapper {
}
