package app.core.data.binding.view;

import app.binding.EmptyBinderMapper;

/** Data-binding mapper of a module that {@link app.databinding4.LibCommonDataBinderMapper} lists among its dependencies; see {@link EmptyBinderMapper}. */
public class ByteViewBinderMapper extends EmptyBinderMapper {
}
