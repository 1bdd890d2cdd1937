package app.feature.extra;

import app.binding.EmptyBinderMapper;

/** Data-binding mapper of a module that {@link app.cache.prefs.ConsoleBinderMapper} lists among its dependencies; see {@link EmptyBinderMapper}. */
public class ExtraBinderMapper extends EmptyBinderMapper {
}
