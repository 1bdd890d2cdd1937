package app.ui.binding.screens.splash;

import app.binding.EmptyBinderMapper;

/** Data-binding mapper of a module that {@link app.databinding.AppDataBinderMapper} lists among its dependencies; see {@link EmptyBinderMapper}. */
public class SplashBinderMapper extends EmptyBinderMapper {
}
