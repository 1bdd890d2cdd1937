/*
 * Resolves inflated views to generated binding classes for three layouts and lists the other
 * binder mappers this module depends on. Layout resource ids are first translated to a local index
 * 1 to 3 through layoutIds, and the single-view getDataBinder switches on that index. It then
 * checks the root view's tag against the expected tag before constructing the matching binding.
 * getLayoutId goes the other way, from a tag string to a resource id, through LayoutIdLookup. The
 * two static tables are filled once in static initialisers and only read afterwards.
 */
package app.lottery.binding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.binding.base.BaseBinderMapper;
import app.binding.mapper.BindingMapper;
import app.databinding3.DataBinderMapperImpl;
import app.cache.prefs.ConsoleBinderMapper;
import app.navigation.router2.WebDataBinderMapper;
import app.module.feature.content.ContentBinderMapper;
import app.module.feature.extra.ExtraBinderMapper;
import app.databinding4.LibCommonDataBinderMapper;
import app.module.feature.lottery.impl.DialFragmentBindingImpl;
import app.module.feature.lottery.impl.LotteryFootBindingImpl;
import app.module.feature.lottery.impl.LotteryLayoutBindingImpl;
import app.module.feature.main.MainBinderMapper;
import app.sdk.core.page.SdkPageBinderMapper;
import app.sdk.core.ui.base.SdkBaseBinderMapper;
import app.sdk.core.ui.widget.SdkWidgetBinderMapper;
import app.databinding.AppDataBinderMapper;
import ads.nativeview.ViewDataBinderMapper;
import app.binding.ViewBinderMapper;
import app.crypto.StringDecryptor;
import app.util.text.format.StringAppender;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import lib.support.codec.bytetext.ByteStrings;

public class LotteryDataBinderMapper extends DataBinderMapper {
    // Maps layout resource ids to the internal binding index used below.
    public static final SparseIntArray layoutIds = new SparseIntArray(3);

    static {
        // Local indexes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0
        // can mean "not one of these layouts" in the lookups below.
        layoutIds.put(LayoutRes.game_lottery_fragment_dial, 1);
        layoutIds.put(LayoutRes.game_lottery_layout_lottery, 2);
        layoutIds.put(LayoutRes.lottery_layout_lottery_foot, 3);
    }

    // Maps layout tags to layout resource ids.
    public static class LayoutIdLookup {
        /**
         * Keys are tag strings and values are layout resource ids; getLayoutId reads this map and
         * returns 0 for a tag that is not present.
         */
        public static final HashMap<String, Integer> idsByName = new HashMap<>(3);

        static {
            idsByName.put(ByteStrings.decode(new byte[]{}, 105), LayoutRes.game_lottery_fragment_dial);
            idsByName.put(ByteStrings.decode(new byte[]{}, 91), LayoutRes.game_lottery_layout_lottery);
            idsByName.put(StringDecryptor.decrypt2(new byte[]{}, 60), LayoutRes.lottery_layout_lottery_foot);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read, so the tag check below
        // cannot index past the array.
        if (views == null) {
            return null;
        }
        if (views.length == 0) {
            return null;
        }
        // For example, lottery_layout_lottery_foot maps to 3, while an unregistered id maps to 0
        // and skips straight to returning null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException(StringDecryptor.decrypt2(new byte[]{}, 187));
            }
        }
        // Even for a recognised layout with a tagged first view, this overload builds no binding
        // and returns null.
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Holds sixteen mappers, matching the initial capacity, so the list does not need to grow.
        // A data binding merged mapper can consult these for layouts this class does not handle.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new BaseBinderMapper());
        result.add(new SdkBaseBinderMapper());
        result.add(new SdkWidgetBinderMapper());
        result.add(new SdkPageBinderMapper());
        result.add(new LibCommonDataBinderMapper());
        result.add(new ContentBinderMapper());
        result.add(new ExtraBinderMapper());
        result.add(new MainBinderMapper());
        result.add(new ViewBinderMapper());
        result.add(new ViewDataBinderMapper());
        result.add(new AppDataBinderMapper());
        result.add(new BindingMapper());
        result.add(new ConsoleBinderMapper());
        result.add(new DataBinderMapperImpl());
        result.add(new WebDataBinderMapper());
        return result;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 without touching the map, the same value returned for an unknown
        // tag.
        if (tag == null) {
            return 0;
        }
        final Integer tmpVal = LayoutIdLookup.idsByName.get(tag);
        // Checking for null before unboxing avoids a NullPointerException when the tag is missing
        // from the map.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Only the three registered layouts get past this check. Any other id falls through to
        // return null, leaving the layout to another mapper.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException(ByteStrings.decode(new byte[]{}, 74));
            }
            // Each case compares the view's tag with the tag expected for that layout. A mismatch
            // raises IllegalArgumentException with the actual tag added to the message, rather
            // than binding the view to the wrong class.
            switch (localizedLayoutId) {
                case 1: {
                    if (!StringDecryptor.decrypt2(new byte[]{}, 50).equals(tag)) {
                        throw new IllegalArgumentException(StringAppender.composeMessage(new byte[]{}, 12, new StringBuilder(), tag));
                    }
                    return new DialFragmentBindingImpl(bindingComponent, view);
                }
                case 2: {
                    if (!ByteStrings.decode(new byte[]{}, 132).equals(tag)) {
                        throw new IllegalArgumentException(StringAppender.concatMessage(new byte[]{}, 48, new StringBuilder(), tag));
                    }
                    return new LotteryLayoutBindingImpl(bindingComponent, view);
                }
                case 3: {
                    if (!StringDecryptor.decrypt2(new byte[]{}, 190).equals(tag)) {
                        throw new IllegalArgumentException(StringAppender.concatMessage(new byte[]{}, 71, new StringBuilder(), tag));
                    }
                    return new LotteryFootBindingImpl(bindingComponent, view);
                }
            }
        }
        return null;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Returns null for every id, so no binding-variable names are available from this mapper.
        return null;
    }
}
