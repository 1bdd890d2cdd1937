package app.framework.base.module.common;

import app.binding.EmptyBinderMapper;

/** Data-binding mapper of a module that {@link app.databinding3.DataBinderMapperImpl} lists among its dependencies; see {@link EmptyBinderMapper}. */
public class CommonBinderMapper extends EmptyBinderMapper {
}
