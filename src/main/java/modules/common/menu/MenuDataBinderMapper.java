package modules.common.menu;

import app.binding.EmptyBinderMapper;

/** Data-binding mapper of a module that {@link app.main.LayoutDataBinderMapper} lists among its dependencies; see {@link EmptyBinderMapper}. */
public class MenuDataBinderMapper extends EmptyBinderMapper {
}
