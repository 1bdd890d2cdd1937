/*
 * Maps data-binding layout ids and tags to binding objects for one layout, and lists the module
 * mappers that data binding also consults. The static block registers that layout in viewTypes
 * under local index 1, and LayoutIdLookup maps one tag string to the same layout id. getLayoutId
 * reads the tag table, while the single-view getDataBinder uses viewTypes to pick a case before
 * checking the view's tag.
 */
package app.ads.binding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ads.binding.impl.BindingImpl;
import app.databinding.AppDataBinderMapper;
import ads.nativeview.ViewDataBinderMapper;
import app.ads.form.FormBinderMapper;
import app.ads.scroll.ScrollBinderMapper;
import app.ads.window.WindowBinderMapper;
import app.card.binding.CardBinderMapper;
import app.list.ui.header.HeaderBinderMapper;
import app.list.ui.section.item.ItemBinderMapper;
import app.list.ui.section.main.ListBinderMapper;
import app.popup.dismiss.action.DismissBinderMapper;
import app.popup.dismiss.layout.DismissLayoutBinderMapper;
import app.tools.console.install.InstallDataBinderMapper;
import app.cache.prefs.ConsoleBinderMapper;
import app.navigation.router2.WebDataBinderMapper;
import app.binding.mapper.BindingMapper;
import app.util.format.message.StringAppender;
import app.crypto.StringDecryptor;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps a layout resource id to a local index; SparseIntArray.get returns 0 for unknown keys,
     * so 0 means a layout this mapper does not handle.
     */
    public static final SparseIntArray viewTypes = new SparseIntArray(1);

    public static class LayoutIdLookup {
        /**
         * Tag-to-layout-id table read by getLayoutId, filled once when the nested class loads.
         */
        public static final HashMap<String, Integer> layoutIds = new HashMap<>(1);

        static {
            LayoutIdLookup.layoutIds.put(ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(new byte[]{}, 71), Integer.valueOf(LayoutIds.data__hard_code_ad));
        }
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 16 matches the sixteen mappers added below.
        List<DataBinderMapper> result = new ArrayList<>(16);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new CardBinderMapper());
        result.add(new ListBinderMapper());
        result.add(new ItemBinderMapper());
        result.add(new HeaderBinderMapper());
        result.add(new DismissBinderMapper());
        result.add(new DismissLayoutBinderMapper());
        result.add(new WindowBinderMapper());
        result.add(new ViewDataBinderMapper());
        result.add(new ScrollBinderMapper());
        result.add(new AppDataBinderMapper());
        result.add(new FormBinderMapper());
        result.add(new BindingMapper());
        result.add(new ConsoleBinderMapper());
        result.add(new InstallDataBinderMapper());
        result.add(new WebDataBinderMapper());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] allBinderViews, int layoutId) {
        // Throws only when the first view of a non-empty array belongs to a registered layout but
        // has no tag; every other case, including a tagged registered layout, returns null.
        if (allBinderViews != null && allBinderViews.length != 0 && viewTypes.get(layoutId) > 0 && allBinderViews[0].getTag() == null) {
            throw new RuntimeException(StringDecryptor.decrypt(new byte[]{}, 34));
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 without a map lookup, the same result as an unknown tag.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal.intValue();
    }

    @Override
    public String convertBrIdToString(int localId) {
        // No binding resource ids are converted here, so every id yields null.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View callerView, int layoutId) {
        // Example: for data__hard_code_ad get returns 1 and case 1 runs; for any other layout it
        // returns 0 and the method returns null.
        int localizedLayoutId = viewTypes.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = callerView.getTag();
            // A registered layout must carry a tag on the caller's view; an untagged view throws
            // instead of returning null.
            if (tag == null) {
                throw new RuntimeException(StringDecryptor.decrypt(new byte[]{}, 218));
            }
            switch (localizedLayoutId) {
                case 1:
                    // Only an exact tag match builds a BindingImpl on the caller's view; any other
                    // tag throws IllegalArgumentException with a message built from that tag.
                    if (StringDecryptor.decrypt(new byte[]{}, 234).equals(tag)) {
                        return new BindingImpl(bindingComponent, callerView);
                    }
                    throw new IllegalArgumentException(StringAppender.buildMessage(new byte[]{}, 199, new StringBuilder(), tag));
            }
        }
        return null;
    }

    static {
        // Runs at class load, so viewTypes is filled before any getDataBinder call.
        viewTypes.put(LayoutIds.data__hard_code_ad, 1);
    }
}
