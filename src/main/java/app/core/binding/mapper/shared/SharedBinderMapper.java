package app.core.binding.mapper.shared;

import app.binding.EmptyBinderMapper;

/** Data-binding mapper of a module that {@link app.binding.mapper.BindingMapper} lists among its dependencies; see {@link EmptyBinderMapper}. */
public class SharedBinderMapper extends EmptyBinderMapper {
}
