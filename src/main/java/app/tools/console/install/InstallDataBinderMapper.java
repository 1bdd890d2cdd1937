package app.tools.console.install;

import app.binding.EmptyBinderMapper;

/** Data-binding mapper of a module that {@link app.ads.binding.DataBinderMapperImpl} lists among its dependencies; see {@link EmptyBinderMapper}. */
public class InstallDataBinderMapper extends EmptyBinderMapper {
}
