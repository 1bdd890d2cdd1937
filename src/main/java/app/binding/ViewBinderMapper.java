/*
 * Turns the twelve ad template layouts into their generated data binding objects. The static
 * viewTypes table maps each layout resource id to a local index from 1 to 12. The single-view
 * getDataBinder reads that index and requires the root view's tag to equal the string expected for
 * that layout before it builds the matching binding class. getLayoutId works the other way, using
 * LayoutIdLookup's map from tag string to layout id. collectDependencies supplies further mappers
 * that the data binding library also holds alongside this one.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ads.binding.impl.BannerNativeBinding;
import app.ads.binding.impl.CardImageBinding;
import app.ads.binding.impl.FullNativeBinding;
import app.ads.binding.impl.ImageBinding;
import app.ads.binding.impl.MiniTileBinding;
import app.ads.binding.impl.NewsNative2Binding;
import app.ads.binding.impl.NewsNativeBinding;
import app.ads.binding.impl.SimpleNativeBinding;
import app.ads.binding.impl.SingleMediaNativeBinding;
import app.ads.binding.impl.TipNativeBinding;
import app.ads.binding.impl.TipWhiteNativeBinding;
import app.ads.binding.impl.TwoButtonImageBinding;
import app.common.strings.codec.internal.ByteStringDecoder;
import app.common.text.format.StringAppender;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import ooo0Oo0.support.text.codec.ByteText;

/**
 * Maps the ad template layouts to the bindings generated for them.
 */
public class ViewBinderMapper extends DataBinderMapper {

    /**
     * Keys are layout resource ids and values are the case numbers of the switch in the
     * single-view getDataBinder. SparseIntArray.get returns 0 for an absent key, so 0 is reserved
     * to mean the layout is not handled here and must never be used as a value.
     */
    public static final SparseIntArray viewTypes = new SparseIntArray(12);

    static {
        // Indices run 1 to 12 in the same order as the switch cases, e.g.
        // ad__tmpl_card_bottom_btn_image maps to 1, which builds ImageBinding; changing a number
        // here without changing its case would pair a layout with the wrong binding class.
        viewTypes.put(Layouts.ad__tmpl_card_bottom_btn_image, 1);
        viewTypes.put(Layouts.ad__tmpl_card_btn_image, 2);
        viewTypes.put(Layouts.ad__tmpl_mini_tile, 3);
        viewTypes.put(Layouts.ad__tmpl_two_btn_image, 4);
        viewTypes.put(Layouts.ad_render_banner_native, 5);
        viewTypes.put(Layouts.ad_render_full_native, 6);
        viewTypes.put(Layouts.ad_render_news_native, 7);
        viewTypes.put(Layouts.ad_render_news_native2, 8);
        viewTypes.put(Layouts.ad_render_simple_native, 9);
        viewTypes.put(Layouts.ad_render_single_media_native, 10);
        viewTypes.put(Layouts.ad_render_tip_native, 11);
        viewTypes.put(Layouts.ad_render_tip_white_native, 12);
    }

    /**
     * Gives the data binding library the other mappers to hold together with this one.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The initial capacity of 6 matches the six mappers added below.
        List<DataBinderMapper> result = new ArrayList<>(6);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new app.module.ui.shared.core.CoreBinderMapper());
        result.add(new app.module.ui.shared.widget.WidgetBinderMapper());
        result.add(new app.module.ui.screens.ScreenBinderMapper());

        result.add(new ads.nativeview.ViewDataBinderMapper());
        result.add(new app.navigation.router2.WebDataBinderMapper());

        return result;
    }

    /**
     * Handles layouts whose binding spans several root views. For a handled layout it only checks
     * that views[0] has a tag and throws if it does not. Every other path, including a null or
     * empty array, an unknown layout or a tagged first view, returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if (views != null && views.length != 0) {
            // A result of 0 means viewTypes has no entry for layoutId, so the tag check is
            // skipped.
            int localizedLayoutId = viewTypes.get(layoutId);
            if (localizedLayoutId > 0) {
                // Only the first root view's tag is inspected; the others in the array are not
                // read.
                Object tag = views[0].getTag();
                if (tag == null) {
                    throw new RuntimeException(
                            ByteStringDecoder.decode(new byte[]{}, 206)
                    );
                }
            }
        }
        return null;
    }
    
    /**
     * Maps a layout tag back to its layout id through LayoutIdLookup. It returns 0 both for a null
     * tag and for a tag that is not among the twelve keys.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdLookup.layoutIdMap.get(tag);
        // The null check guards the unboxing, because HashMap.get returns null for a missing key.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Always returns null, whatever localId is passed.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
    
    /**
     * Builds the binding for a single root view. For example, with layoutId set to
     * Layouts.ad_render_full_native, viewTypes gives 6. Case 6 then compares the view's tag with
     * its expected string and returns a new FullNativeBinding on a match.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // An index of 0 (layout not in viewTypes) skips straight to the final return of null.
        int localizedLayoutId = viewTypes.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is read once and used both for the null check and for every case's
            // comparison.
            Object tag = view.getTag();
            if (tag == null) {
                // A null tag fails here with RuntimeException, before any case runs, so the cases
                // below never compare against null.
                throw new RuntimeException(ByteText.decode(new byte[]{}, 90));
            }
            // The view's tag has to name the layout the binding is made for
            switch (localizedLayoutId) {
                // Every case has the same shape: equals is called on the expected string with the
                // tag as argument, so the tag's type does not matter. On a mismatch the tag is
                // passed to the message builder and IllegalArgumentException is thrown, so no case
                // falls through to the next.
                case 1: {
                    if (ByteText.decode(new byte[]{}, 86).equals(tag)) {
                        return new ImageBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringAppender.build(new byte[]{}, 39, new StringBuilder(), tag));
                }
                case 2: {
                    if (ByteStringDecoder.decode(new byte[]{}, 175).equals(tag)) {
                        return new CardImageBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringAppender.build(new byte[]{}, 15, new StringBuilder(), tag));
                }
                case 3: {
                    if (ByteText.decode(new byte[]{}, 42).equals(tag)) {
                        return new MiniTileBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringAppender.compose(new byte[]{}, 20, new StringBuilder(), tag));
                }
                case 4: {
                    if (ByteText.decode(new byte[]{}, 78).equals(tag)) {
                        return new TwoButtonImageBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringAppender.compose(new byte[]{}, 129, new StringBuilder(), tag));
                }
                case 5: {
                    if (ByteText.decode(new byte[]{}, 94).equals(tag)) {
                        return new BannerNativeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringAppender.build(new byte[]{}, 202, new StringBuilder(), tag));
                }
                case 6: {
                    if (ByteStringDecoder.decode(new byte[]{}, 246).equals(tag)) {
                        return new FullNativeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringAppender.compose(new byte[]{}, 39, new StringBuilder(), tag));
                }
                case 7: {
                    if (ByteText.decode(new byte[]{}, 239).equals(tag)) {
                        return new NewsNativeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringAppender.build(new byte[]{}, 13, new StringBuilder(), tag));
                }
                // Case 8 builds NewsNative2Binding for ad_render_news_native2, separate from case
                // 7's NewsNativeBinding for ad_render_news_native.
                case 8: {
                    if (ByteStringDecoder.decode(new byte[]{}, 57).equals(tag)) {
                        return new NewsNative2Binding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringAppender.compose(new byte[]{}, 219, new StringBuilder(), tag));
                }
                case 9: {
                    if (ByteText.decode(new byte[]{}, 41).equals(tag)) {
                        return new SimpleNativeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringAppender.compose(new byte[]{}, 106, new StringBuilder(), tag));
                }
                case 10: {
                    if (ByteText.decode(new byte[]{}, 7).equals(tag)) {
                        return new SingleMediaNativeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringAppender.build(new byte[]{}, 180, new StringBuilder(), tag));
                }
                case 11: {
                    if (ByteStringDecoder.decode(new byte[]{}, 83).equals(tag)) {
                        return new TipNativeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringAppender.build(new byte[]{}, 202, new StringBuilder(), tag));
                }
                // Case 12 is the highest index in viewTypes; any index without a case would leave
                // the switch and return null.
                case 12: {
                    if (ByteText.decode(new byte[]{}, 101).equals(tag)) {
                        return new TipWhiteNativeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringAppender.build(new byte[]{}, 108, new StringBuilder(), tag));
                }
            }
        }
        // Reached only when layoutId has no entry in viewTypes.
        return null;
    }
    
    /**
     * Layout tag to layout id.
     */
    public static class LayoutIdLookup {

        /**
         * Holds the reverse direction of viewTypes: tag string to layout resource id. The keys are
         * decoded once, when LayoutIdLookup is first loaded, which happens on the first
         * getLayoutId call.
         */
        public static final HashMap<String, Integer> layoutIdMap = new HashMap<>(12);

        static {
            // Each put adds one tag-to-layout pair. If two decoded keys were equal, the later put
            // would replace the earlier layout id, and the map would then hold fewer than twelve
            // entries.
            layoutIdMap.put(ByteStringDecoder.decode(new byte[]{}, 120), Layouts.ad__tmpl_card_bottom_btn_image);
            layoutIdMap.put(ByteStringDecoder.decode(new byte[]{}, 82), Layouts.ad__tmpl_card_btn_image);
            layoutIdMap.put(ByteText.decode(new byte[]{}, 90), Layouts.ad__tmpl_mini_tile);
            layoutIdMap.put(ByteStringDecoder.decode(new byte[]{}, 88), Layouts.ad__tmpl_two_btn_image);
            layoutIdMap.put(ByteText.decode(new byte[]{}, 81), Layouts.ad_render_banner_native);
            layoutIdMap.put(ByteText.decode(new byte[]{}, 205), Layouts.ad_render_full_native);
            layoutIdMap.put(ByteStringDecoder.decode(new byte[]{}, 224), Layouts.ad_render_news_native);
            layoutIdMap.put(ByteText.decode(new byte[]{}, 101), Layouts.ad_render_news_native2);
            layoutIdMap.put(ByteText.decode(new byte[]{}, 70), Layouts.ad_render_simple_native);
            layoutIdMap.put(ByteText.decode(new byte[]{}, 126), Layouts.ad_render_single_media_native);
            layoutIdMap.put(ByteText.decode(new byte[]{}, 96), Layouts.ad_render_tip_native);
            layoutIdMap.put(ByteStringDecoder.decode(new byte[]{}, 68), Layouts.ad_render_tip_white_native);
        }
    }
}
