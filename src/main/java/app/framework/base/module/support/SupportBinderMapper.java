package app.framework.base.module.support;

import app.binding.EmptyBinderMapper;

/** Data-binding mapper of a module that {@link app.databinding3.DataBinderMapperImpl} lists among its dependencies; see {@link EmptyBinderMapper}. */
public class SupportBinderMapper extends EmptyBinderMapper {
}
