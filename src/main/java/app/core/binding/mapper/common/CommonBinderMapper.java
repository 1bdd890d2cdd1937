package app.core.binding.mapper.common;

import app.binding.EmptyBinderMapper;

/** Data-binding mapper of a module that {@link app.binding.mapper.BindingMapper} lists among its dependencies; see {@link EmptyBinderMapper}. */
public class CommonBinderMapper extends EmptyBinderMapper {
}
