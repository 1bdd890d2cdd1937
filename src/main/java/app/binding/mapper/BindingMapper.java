/*
 * Resolves a data-binding layout id to its binding class for one layout, whose binding is
 * H5DrawEpBindingImpl. A layout id is translated through layoutIds into a local case number, then
 * the root view's tag must be present and match before the binding is built. getLayoutId does the
 * reverse lookup, from tag string to layout id, through LayoutIds. collectDependencies lists the
 * other mappers consulted alongside this one.
 */
package app.binding.mapper;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.binding.mapper.impl.H5DrawEpBindingImpl;
import app.util.crypto.text.codec.StringDecoder;
import app.util.text.format.StringAppender;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * view必须在运行时设置tag才可以使用此mapper
 */
public class BindingMapper extends DataBinderMapper {

    private static final int LAYOUT_FRAGMASDFGW = 1;

    /**
     * Maps a layout resource id to the local case number used by the switch below.
     * SparseIntArray.get returns 0 for a missing key, so any unregistered layout falls through to
     * null.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(LAYOUT_FRAGMASDFGW);

    static {
        layoutIds.put(AppInstallCleanApkTask.layout_h5_draw_ep, LAYOUT_FRAGMASDFGW);
    }

    public BindingMapper() {
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Guards the views[0] read below; a null or empty array yields no binding.
        if (views == null || views.length == 0) {
            return null;
        }

        final int localizedLayoutId = layoutIds.get(layoutId);

        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException(ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(new byte[]{}, 73));
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        final int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException(ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(new byte[]{}, 255));
            }
            // Example: a layoutId equal to layout_h5_draw_ep looks up to 1 and takes this case. A
            // tag other than the expected string throws IllegalArgumentException naming the actual
            // tag.
            switch (localizedLayoutId) {
                case LAYOUT_FRAGMASDFGW: {
                    if (!ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(new byte[]{}, 168).equals(tag)) {
                        throw new IllegalArgumentException(StringAppender.append(new byte[]{}, 208, new StringBuilder(), tag));
                    }
                    return new H5DrawEpBindingImpl(bindingComponent, view);
                }
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Null and unknown tags both give 0, the value treated elsewhere as no layout.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIds.layoutNames.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 7 matches the seven mappers added below.
        List<DataBinderMapper> result = new ArrayList<>(7);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new app.core.binding.mapper.common.CommonBinderMapper());
        result.add(new app.core.binding.mapper.shared.SharedBinderMapper());
        result.add(new app.binding.ViewBinderMapper());
        result.add(new ads.nativeview.ViewDataBinderMapper());
        result.add(new app.cache.prefs.ConsoleBinderMapper());
        result.add(new app.navigation.router2.WebDataBinderMapper());
        return result;
    }

    public static class LayoutIds {
        /**
         * Reverse index from layout tag string to layout resource id, read by getLayoutId.
         */
        public static final HashMap<String, Integer> layoutNames = new HashMap<>(LAYOUT_FRAGMASDFGW);
        static {
            layoutNames.put(StringDecoder.decrypt(new byte[]{}, 10), AppInstallCleanApkTask.layout_h5_draw_ep);
        }
    }
}
