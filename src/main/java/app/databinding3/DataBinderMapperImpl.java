/*
 * Maps this module's two layouts to their data-binding classes for the Android data-binding
 * library. A layout resource id is turned into an internal code through viewTypes, and
 * getDataBinder checks the root view's tag against an expected string before building
 * LayoutTabHomeBindingImpl or ItemTabBindingImpl. getLayoutId goes the other way, from a tag
 * string to a layout id through LayoutIds. collectDependencies hands the library seven further
 * mappers to consult.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.cache.prefs.ConsoleBinderMapper;
import app.core.modules.databinding3.bindings.ItemTabBindingImpl;
import app.core.modules.databinding3.bindings.LayoutTabHomeBindingImpl;
import app.navigation.router2.WebDataBinderMapper;
import ads.nativeview.ViewDataBinderMapper;
import app.binding.ViewBinderMapper;
import app.framework.base.module.common.CommonBinderMapper;
import app.framework.base.module.support.SupportBinderMapper;
import app.util.format.message.StringAppender;
import app.crypto.StringDecryptor;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import ooo0Oo0.text.codec.ByteText;

public class DataBinderMapperImpl extends DataBinderMapper {
    // Layout resource id -> internal binding code
    public static final SparseIntArray viewTypes = new SparseIntArray(2);

    static {
        // getDataBinder branches on codes 1 and 2; 0 cannot be used, since SparseIntArray.get
        // returns it for an unknown key.
        viewTypes.put(Layouts.kits__layout_tab_home, 1);
        viewTypes.put(Layouts.kits_item_tab, 2);
    }

    public static class LayoutIds {
        /**
         * Keyed by decoded tag strings; getLayoutId is its only reader.
         */
        public static final HashMap<String, Integer> layoutIds = new HashMap<>(2);

        static {
            layoutIds.put(ByteText.ByteStrings.decode(new byte[]{}, 92), Layouts.kits__layout_tab_home);
            layoutIds.put(StringDecryptor.decrypt2(new byte[]{}, 244), Layouts.kits_item_tab);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unregistered layout id gives 0 here, skips both branches and ends in the null return.
        int code = viewTypes.get(layoutId);
        if (code > 0) {
            Object tag = view.getTag();
            // A view with no tag cannot be matched to a layout, so this fails with an exception
            // instead of returning null.
            if (tag == null) {
                throw new RuntimeException(StringDecryptor.decrypt2(new byte[]{}, 143));
            }
            if (code == 1) {
                // The tag must equal this layout's expected string; on a mismatch the exception
                // message is built from the actual tag.
                if (!ByteText.ByteStrings.decode(new byte[]{}, 238).equals(tag)) {
                    throw new IllegalArgumentException(StringAppender.buildMessage(new byte[]{}, 25, new StringBuilder(), tag));
                }
                return new LayoutTabHomeBindingImpl(component, view);
            }
            if (code == 2) {
                if (!ByteText.ByteStrings.decode(new byte[]{}, 247).equals(tag)) {
                    throw new IllegalArgumentException(StringAppender.buildMessage(new byte[]{}, 129, new StringBuilder(), tag));
                }
                return new ItemTabBindingImpl(component, view);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The multi-root variant returns null for a null or empty array before touching views[0].
        if (views == null || views.length == 0) {
            return null;
        }
        // Only a missing tag on the first view is checked, and every path that does not throw
        // returns null.
        if (viewTypes.get(layoutId) > 0) {
            if (views[0].getTag() == null) {
                throw new RuntimeException(ByteText.ByteStrings.decode(new byte[]{}, 97));
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String s) {
        // A null name gives 0, the same value returned for a name that is not in the map.
        if (s == null) {
            return 0;
        }
        Integer tmpInt = LayoutIds.layoutIds.get(s);
        // HashMap.get returns null for a missing key, so the check prevents a NullPointerException
        // on unboxing.
        return tmpInt != null ? tmpInt : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // No variable names are supplied; every id maps to null.
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 7 matches the seven mappers added below, led by the library's
        // base-adapters mapper.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new CommonBinderMapper());
        result.add(new SupportBinderMapper());
        result.add(new ViewBinderMapper());
        result.add(new ViewDataBinderMapper());
        result.add(new ConsoleBinderMapper());
        result.add(new WebDataBinderMapper());
        return result;
    }

}
