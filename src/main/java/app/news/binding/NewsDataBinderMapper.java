/*
 * Lets the data binding framework turn an inflated news layout into its generated binding class. A
 * static SparseIntArray maps each layout resource id to an internal constant from 1 to 18.
 * getDataBinder switches on that constant, checks that the root view's tag equals the string
 * expected for that layout, and constructs the matching binding. The nested LayoutIdLookup maps
 * the other way, from tag string to layout resource id, and getLayoutId reads it.
 * collectDependencies returns further mappers to consult for layouts this class does not list.
 */
package app.news.binding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ads.nativeview.ViewDataBinderMapper;
import app.crypto.StringDecryptor;
import app.ui.news.databinding.ActivityHotInputBinding;
import app.ui.news.databinding.ActivityNdBindingImpl;
import app.ui.news.databinding.AdTmplImageTextBinding;
import app.ui.news.databinding.AdTmplMediaPicBinding;
import app.news.ui.binding.databinding.AdTmplMediaSimpleBinding;
import app.ui.news.databinding.AdTmplMediaVideoBinding;
import app.ui.news.databinding.AdTmplModelBinding;
import app.ui.news.databinding.FragmentContainerBinding;
import app.ui.news.databinding.FragmentHotNewsBinding;
import app.ui.news.databinding.FragmentNewsSingleBinding;
import app.ui.news.databinding.FragmentTtBinding;
import app.ui.news.databinding.ItemNewsAdBinding;
import app.ui.news.databinding.ItemNewsBinding;
import app.ui.news.databinding.ItemNewsImage3Binding;
import app.ui.news.databinding.ItemNewsImageBinding;
import app.ui.news.databinding.ItemNewsVideoBinding;
import app.ui.news.databinding.LayoutErrorBinding;
import app.ui.news.databinding.NewsTabLayoutBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import support.text.codec.ByteText;
import app.util.text.format.StringAppender;

/**
 * Holds no instance state: every method reads the two static tables, which are filled once when
 * the classes are initialized.
 */
public class NewsDataBinderMapper extends DataBinderMapper {
  /**
   * The constants start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can only
   * mean a layout this mapper does not know. Each value must stay unique and have a matching case
   * in the switch of getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYHOTINPUT = 1;

  private static final int LAYOUT_ACTIVITYND = 2;

  private static final int LAYOUT_ADTMPLIMAGETEXT = 3;

  private static final int LAYOUT_ADTMPLMEDIAPIC = 4;

  private static final int LAYOUT_ADTMPLMEDIASIMPLE = 5;

  private static final int LAYOUT_ADTMPLMEDIAVIDEO = 6;

  private static final int LAYOUT_ADTMPLMODEL = 7;

  private static final int LAYOUT_FRAGMENTCONTAINER = 8;

  private static final int LAYOUT_FRAGMENTHOTNEWS = 9;

  private static final int LAYOUT_FRAGMENTNEWSMULTI = 10;

  private static final int LAYOUT_FRAGMENTNEWSSINGLE = 11;

  private static final int LAYOUT_FRAGMENTTT = 12;

  private static final int LAYOUT_ITEMNEWS = 13;

  private static final int LAYOUT_ITEMNEWSAD = 14;

  private static final int LAYOUT_ITEMNEWSIMAGE = 15;

  private static final int LAYOUT_ITEMNEWSIMAGE3 = 16;

  private static final int LAYOUT_ITEMNEWSVIDEO = 17;

  private static final int LAYOUT_LAYOUTERROR = 18;

  /**
   * Keys are layout resource ids and values are the constants above. The initial capacity of 18
   * equals the number of put calls in the static block.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    // Example: a lookup of LayoutIds.news_item_news returns 13, which getDataBinder routes to
    // ItemNewsBinding. A resource id not put here returns 0, and both getDataBinder methods then
    // skip their checks.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.news_activity_hot_input, LAYOUT_ACTIVITYHOTINPUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.news_activity_nd, LAYOUT_ACTIVITYND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.news_ad_tmpl_image_text, LAYOUT_ADTMPLIMAGETEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.news_ad_tmpl_media_pic, LAYOUT_ADTMPLMEDIAPIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.news_ad_tmpl_media_simple, LAYOUT_ADTMPLMEDIASIMPLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.news_ad_tmpl_media_video, LAYOUT_ADTMPLMEDIAVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.news_ad_tmpl_model, LAYOUT_ADTMPLMODEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.news_fragment_container, LAYOUT_FRAGMENTCONTAINER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.news_fragment_hot_news, LAYOUT_FRAGMENTHOTNEWS);
        // This entry leads to the LAYOUT_FRAGMENTNEWSMULTI case, which builds
        // NewsTabLayoutBinding, a class not named after the layout.
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.news_fragment_news_multi, LAYOUT_FRAGMENTNEWSMULTI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.news_fragment_news_single, LAYOUT_FRAGMENTNEWSSINGLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.news_fragment_tt, LAYOUT_FRAGMENTTT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.news_item_news, LAYOUT_ITEMNEWS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.news_item_news_ad, LAYOUT_ITEMNEWSAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.news_item_news_image, LAYOUT_ITEMNEWSIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.news_item_news_image3, LAYOUT_ITEMNEWSIMAGE3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.news_item_news_video, LAYOUT_ITEMNEWSVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.news_layout_error, LAYOUT_LAYOUTERROR);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns the androidx base-adapters mapper and ViewDataBinderMapper from the ads package so
    // their layouts resolve as well. The list capacity of 2 matches the two adds.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ViewDataBinderMapper());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array is answered with null before views[0] is read, which avoids an
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Only views[0] is examined. For a layout of this mapper, a root without a tag makes the call
    // throw a RuntimeException.
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException(ByteText.ByteStrings.decode(new byte[]{}, 210));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once instead of being passed to HashMap.get.
    if (tag == null) {
      return 0;
    }
    // tmpVal is checked for null before unboxing, so an unknown tag yields 0 rather than a
    // NullPointerException.
    Integer tmpVal = LayoutIdLookup.layoutIdByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * internalId is used as a key of INTERNAL_LAYOUT_ID_LOOKUP, so callers pass a layout resource id
   * here and the table converts it to the internal constant.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int internalId) {
    Object tag;
    // localizedLayoutId is 1 to 18 for a listed layout and 0 otherwise. With 0 the whole block is
    // skipped and the method returns null, meaning this mapper has no binding for the id.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(internalId);
    if(localizedLayoutId > 0) {
      tag = view.getTag();
      // Without a tag the view cannot be matched against its layout, so the method throws instead
      // of picking a binding.
      if(tag == null) {
        throw new RuntimeException(ByteText.ByteStrings.decode(new byte[]{}, 217));
      }
      // The view's tag must match the layout it was inflated from
      switch(localizedLayoutId) {
        // Each case compares the tag with a decoded expected string and builds the binding only on
        // equality. equals is called on the decoded String, so the tag may be any Object. On a
        // mismatch the rejected tag is passed to StringAppender and the method throws
        // IllegalArgumentException. Example: a view from news_item_news gives 13, case
        // LAYOUT_ITEMNEWS, and an ItemNewsBinding if the tag matches.
        case  LAYOUT_ACTIVITYHOTINPUT: {
          if (ByteText.ByteStrings.decode(new byte[]{}, 194).equals(tag)) {
            return new ActivityHotInputBinding(component, view);
          }
          throw new IllegalArgumentException(StringAppender.buildMessage(new byte[]{}, 176, new StringBuilder(), tag));
        }
        case  LAYOUT_ACTIVITYND: {
          if (ByteText.ByteStrings.decode(new byte[]{}, 63).equals(tag)) {
            return new ActivityNdBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringAppender.buildMessage(new byte[]{}, 74, new StringBuilder(), tag));
        }
        case  LAYOUT_ADTMPLIMAGETEXT: {
          // Some cases get the expected string from StringDecryptor.decrypt and others from
          // ByteText.ByteStrings.decode. Either way only the source of the comparison string
          // differs, and the check and the throw are the same.
          if (StringDecryptor.decrypt(new byte[]{}, 241).equals(tag)) {
            return new AdTmplImageTextBinding(component, view);
          }
          // Some cases build the message with composeMessage rather than buildMessage. Both
          // receive a fresh StringBuilder and the offending tag.
          throw new IllegalArgumentException(StringAppender.composeMessage(new byte[]{}, 104, new StringBuilder(), tag));
        }
        case  LAYOUT_ADTMPLMEDIAPIC: {
          if (StringDecryptor.decrypt(new byte[]{}, 14).equals(tag)) {
            return new AdTmplMediaPicBinding(component, view);
          }
          throw new IllegalArgumentException(StringAppender.buildMessage(new byte[]{}, 54, new StringBuilder(), tag));
        }
        case  LAYOUT_ADTMPLMEDIASIMPLE: {
          if (ByteText.ByteStrings.decode(new byte[]{}, 163).equals(tag)) {
            return new AdTmplMediaSimpleBinding(component, view);
          }
          throw new IllegalArgumentException(StringAppender.composeMessage(new byte[]{}, 14, new StringBuilder(), tag));
        }
        case  LAYOUT_ADTMPLMEDIAVIDEO: {
          if (ByteText.ByteStrings.decode(new byte[]{}, 187).equals(tag)) {
            return new AdTmplMediaVideoBinding(component, view);
          }
          throw new IllegalArgumentException(StringAppender.buildMessage(new byte[]{}, 41, new StringBuilder(), tag));
        }
        case  LAYOUT_ADTMPLMODEL: {
          if (ByteText.ByteStrings.decode(new byte[]{}, 115).equals(tag)) {
            return new AdTmplModelBinding(component, view);
          }
          throw new IllegalArgumentException(StringAppender.composeMessage(new byte[]{}, 218, new StringBuilder(), tag));
        }
        case  LAYOUT_FRAGMENTCONTAINER: {
          if (StringDecryptor.decrypt(new byte[]{}, 211).equals(tag)) {
            return new FragmentContainerBinding(component, view);
          }
          throw new IllegalArgumentException(StringAppender.composeMessage(new byte[]{}, 65, new StringBuilder(), tag));
        }
        case  LAYOUT_FRAGMENTHOTNEWS: {
          if (ByteText.ByteStrings.decode(new byte[]{}, 100).equals(tag)) {
            return new FragmentHotNewsBinding(component, view);
          }
          throw new IllegalArgumentException(StringAppender.composeMessage(new byte[]{}, 230, new StringBuilder(), tag));
        }
        // The tag check is the same as in the other cases, but the object built is
        // NewsTabLayoutBinding.
        case  LAYOUT_FRAGMENTNEWSMULTI: {
          if (ByteText.ByteStrings.decode(new byte[]{}, 249).equals(tag)) {
            return new NewsTabLayoutBinding(component, view);
          }
          throw new IllegalArgumentException(StringAppender.buildMessage(new byte[]{}, 115, new StringBuilder(), tag));
        }
        case  LAYOUT_FRAGMENTNEWSSINGLE: {
          if (StringDecryptor.decrypt(new byte[]{}, 50).equals(tag)) {
            return new FragmentNewsSingleBinding(component, view);
          }
          throw new IllegalArgumentException(StringAppender.composeMessage(new byte[]{}, 23, new StringBuilder(), tag));
        }
        case  LAYOUT_FRAGMENTTT: {
          if (ByteText.ByteStrings.decode(new byte[]{}, 124).equals(tag)) {
            return new FragmentTtBinding(component, view);
          }
          throw new IllegalArgumentException(StringAppender.buildMessage(new byte[]{}, 139, new StringBuilder(), tag));
        }
        case  LAYOUT_ITEMNEWS: {
          if (StringDecryptor.decrypt(new byte[]{}, 61).equals(tag)) {
            return new ItemNewsBinding(component, view);
          }
          throw new IllegalArgumentException(StringAppender.buildMessage(new byte[]{}, 71, new StringBuilder(), tag));
        }
        case  LAYOUT_ITEMNEWSAD: {
          if (StringDecryptor.decrypt(new byte[]{}, 149).equals(tag)) {
            return new ItemNewsAdBinding(component, view);
          }
          throw new IllegalArgumentException(StringAppender.buildMessage(new byte[]{}, 114, new StringBuilder(), tag));
        }
        case  LAYOUT_ITEMNEWSIMAGE: {
          if (StringDecryptor.decrypt(new byte[]{}, 35).equals(tag)) {
            return new ItemNewsImageBinding(component, view);
          }
          throw new IllegalArgumentException(StringAppender.composeMessage(new byte[]{}, 138, new StringBuilder(), tag));
        }
        case  LAYOUT_ITEMNEWSIMAGE3: {
          if (ByteText.ByteStrings.decode(new byte[]{}, 3).equals(tag)) {
            return new ItemNewsImage3Binding(component, view);
          }
          throw new IllegalArgumentException(StringAppender.composeMessage(new byte[]{}, 133, new StringBuilder(), tag));
        }
        case  LAYOUT_ITEMNEWSVIDEO: {
          if (StringDecryptor.decrypt(new byte[]{}, 120).equals(tag)) {
            return new ItemNewsVideoBinding(component, view);
          }
          throw new IllegalArgumentException(StringAppender.buildMessage(new byte[]{}, 239, new StringBuilder(), tag));
        }
        // There is no default branch. Any positive value from the table is one of the 18
        // constants, and each has a case that either returns or throws. Adding a layout takes a
        // new constant, a put in the static block, a case here and a LayoutIdLookup entry.
        case  LAYOUT_LAYOUTERROR: {
          if (ByteText.ByteStrings.decode(new byte[]{}, 61).equals(tag)) {
            return new LayoutErrorBinding(component, view);
          }
          throw new IllegalArgumentException(StringAppender.buildMessage(new byte[]{}, 198, new StringBuilder(), tag));
        }
      }
    }
    // Reached only when the id is absent from INTERNAL_LAYOUT_ID_LOOKUP, since every case either
    // returns a binding or throws.
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  // Maps layout tags to layout resource ids
  public static class LayoutIdLookup {
    /**
     * Keys are decoded tag strings and values are layout resource ids, the reverse of the check in
     * getDataBinder. If two decode calls produced the same string, HashMap would keep only the
     * later put.
     */
    public static final HashMap<String, Integer> layoutIdByTag = new HashMap<String, Integer>(18);

    static {
      // A tag resolves both here and in getDataBinder only if the string put for a layout equals
      // the one getDataBinder compares for that same layout.
      layoutIdByTag.put(ByteText.ByteStrings.decode(new byte[]{}, 52), LayoutIds.news_activity_hot_input);
          layoutIdByTag.put(StringDecryptor.decrypt(new byte[]{}, 86), LayoutIds.news_activity_nd);
          layoutIdByTag.put(ByteText.ByteStrings.decode(new byte[]{}, 77), LayoutIds.news_ad_tmpl_image_text);
          layoutIdByTag.put(ByteText.ByteStrings.decode(new byte[]{}, 190), LayoutIds.news_ad_tmpl_media_pic);
          layoutIdByTag.put(StringDecryptor.decrypt(new byte[]{}, 167), LayoutIds.news_ad_tmpl_media_simple);
          layoutIdByTag.put(StringDecryptor.decrypt(new byte[]{}, 168), LayoutIds.news_ad_tmpl_media_video);
          layoutIdByTag.put(ByteText.ByteStrings.decode(new byte[]{}, 6), LayoutIds.news_ad_tmpl_model);
          layoutIdByTag.put(StringDecryptor.decrypt(new byte[]{}, 202), LayoutIds.news_fragment_container);
          layoutIdByTag.put(StringDecryptor.decrypt(new byte[]{}, 9), LayoutIds.news_fragment_hot_news);
          layoutIdByTag.put(ByteText.ByteStrings.decode(new byte[]{}, 36), LayoutIds.news_fragment_news_multi);
          layoutIdByTag.put(ByteText.ByteStrings.decode(new byte[]{}, 155), LayoutIds.news_fragment_news_single);
          layoutIdByTag.put(StringDecryptor.decrypt(new byte[]{}, 0), LayoutIds.news_fragment_tt);
          layoutIdByTag.put(StringDecryptor.decrypt(new byte[]{}, 197), LayoutIds.news_item_news);
          layoutIdByTag.put(ByteText.ByteStrings.decode(new byte[]{}, 68), LayoutIds.news_item_news_ad);
          layoutIdByTag.put(StringDecryptor.decrypt(new byte[]{}, 111), LayoutIds.news_item_news_image);
          layoutIdByTag.put(ByteText.ByteStrings.decode(new byte[]{}, 122), LayoutIds.news_item_news_image3);
          layoutIdByTag.put(ByteText.ByteStrings.decode(new byte[]{}, 44), LayoutIds.news_item_news_video);
          // The 18 puts match the capacity passed to the HashMap, one entry per layout in
          // INTERNAL_LAYOUT_ID_LOOKUP.
          layoutIdByTag.put(ByteText.ByteStrings.decode(new byte[]{}, 197), LayoutIds.news_layout_error);
    }
  }
}
