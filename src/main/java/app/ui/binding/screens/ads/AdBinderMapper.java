package app.ui.binding.screens.ads;

import app.binding.EmptyBinderMapper;

/** Data-binding mapper of a module that {@link app.databinding.AppDataBinderMapper} lists among its dependencies; see {@link EmptyBinderMapper}. */
public class AdBinderMapper extends EmptyBinderMapper {
}
