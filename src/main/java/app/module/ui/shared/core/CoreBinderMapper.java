package app.module.ui.shared.core;

import app.binding.EmptyBinderMapper;

/** Data-binding mapper of a module that {@link app.binding.ViewBinderMapper} lists among its dependencies; see {@link EmptyBinderMapper}. */
public class CoreBinderMapper extends EmptyBinderMapper {
}
