package app.shared.lib.mvvm.widget;

import app.binding.EmptyBinderMapper;

/** Data-binding mapper of a module that {@link app.navigation.router2.WebDataBinderMapper} lists among its dependencies; see {@link EmptyBinderMapper}. */
public class DataBinderMapperImpl extends EmptyBinderMapper {
}
