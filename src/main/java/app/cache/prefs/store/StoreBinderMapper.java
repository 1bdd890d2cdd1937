package app.cache.prefs.store;

import app.binding.EmptyBinderMapper;

/** Data-binding mapper of a module that {@link app.databinding.AppDataBinderMapper} lists among its dependencies; see {@link EmptyBinderMapper}. */
public class StoreBinderMapper extends EmptyBinderMapper {
}
