/*
 * Maps this module's layout resources to their generated view bindings for the androidx data
 * binding library. Two static tables are filled when the class loads: one from layout tag name to
 * layout resource id, read by getLayoutId, and one from resource id to an index from 1 to 17,
 * which the single-view getDataBinder switches on. For a layout in the table, the root view must
 * carry a tag equal to an expected string, or an exception is thrown. Unknown layouts yield null,
 * so the androidx merged mapper can try the mappers returned by collectDependencies instead.
 */
package app.main;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import modules.common.base.PackageStore;
import ads.nativeview.ViewDataBinderMapper;
import modules.common.menu.MenuDataBinderMapper;
import app.binding.ViewBinderMapper;
import modules.extra.core.binding.ExtraDataBinderMapper;
import app.databinding3.DataBinderMapperImpl;
import modules.main.extensions.helper.ViewHelper;
import app.navigation.router2.WebDataBinderMapper;
import app.sense.LayoutIds;
import modules.main.res.databinding.ToolbarBinding;
import modules.main.res.databinding.ProgressBinding;
import modules.main.res.databinding.TitleBinding;
import modules.main.res.databinding.DialogBinding;
import modules.main.res.databinding.FooterBinding;
import modules.main.res.databinding.CardBinding;
import modules.main.res.databinding.NavBinding;
import modules.main.res.databinding.ListItemBinding;
import modules.main.res.databinding.TabBinding;
import modules.main.res.databinding.BannerBinding;
import modules.main.res.databinding.ButtonBinding;
import modules.main.res.databinding.ContentBinding;
import modules.main.res.databinding.ImageBinding;
import app.ui.databinding.DrawerContentBinding;
import modules.main.res.databinding.ListBinding;
import modules.main.res.databinding.SwitchBinding;
import modules.main.res.databinding.PopupBinding;
import modules.sdk.core.ads.base.AdsDataBinderMapper;
import modules.sdk.core.ads.tool.ToolDataBinderMapper;
import modules.sdk.core.lock.LockDataBinderMapper;
import modules.sdk.widget.WidgetDataBinderMapper;
import modules.text.codec.bytes.StringDecoder;
import modules.text.format.impl.StringAppender;
import shared.strings.encoding.bytes.ByteStrings;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding mapper for the 17 layouts registered below; every other layout is left to the
 * dependency mappers.
 */
public class LayoutDataBinderMapper extends DataBinderMapper {
  /**
   * Indices start at 1 because SparseIntArray.get returns 0 for a missing key, so an index of 0
   * means the layout is not handled by this mapper.
   */
  private static final int LAYOUT_ECLAYOUTEMPTYSCREEN = 1;

  private static final int LAYOUT_ESCONTENTADVIEW = 2;

  private static final int LAYOUT_LSCLAYOUTBATCHAKLCONTAINER = 3;

  private static final int LAYOUT_LSCLAYOUTDIALOGLOCKSCREENCONTAINER = 4;

  private static final int LAYOUT_NFFRAGMENTGAMEPUSH = 5;

  private static final int LAYOUT_NFFRAGMENTSCENES = 6;

  private static final int LAYOUT_NFFRAGMENTSCENESAMIN = 7;

  private static final int LAYOUT_NFFRAGMENTSCENESBATRRYPRE = 8;

  private static final int LAYOUT_NFFRAGMENTSCENESCLIPPRE = 9;

  private static final int LAYOUT_NFFRAGMENTSCENESPRE = 10;

  private static final int LAYOUT_NFFRAGMENTSCENESPREAPK = 11;

  private static final int LAYOUT_NFFRAGMENTSCENESPREAPPINSTALL = 12;

  private static final int LAYOUT_NFFRAGMENTSCENESRESULT = 13;

  private static final int LAYOUT_NFFRAGMENTSCENESTASK = 14;

  private static final int LAYOUT_ULLAYOUTUNLOCKADVIDEO = 15;

  private static final int LAYOUT_ULLAYOUTUNLOCKREDPACKPLUS = 16;

  /**
   * The highest index, 17, equals the number of layouts and the initial capacity given to both
   * lookup tables.
   */
  private static final int LAYOUT_ULLAYOUTUNLOCKTEMP1 = 17;

  // Layout resource id to the index the binder switch works on.
  public static final SparseIntArray layoutIdToIndex = new SparseIntArray(17);

  // Layout tag name to layout resource id.
  public static class LayoutTagLookup {
    /**
     * Keys are tag names built at class load, values are LayoutIds constants; two keys that decode
     * to the same string would leave only the later entry.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(17);

    static {
      // Each key comes from one of two decoders, StringDecoder.decrypt2 or
      // ByteStrings.decodeString, called with a byte array and a number; the map is complete only
      // after this static block has run.
      tagToLayoutId.put(StringDecoder.decrypt2(new byte[]{}, 231), LayoutIds.ec__layout_empty_screen);
      tagToLayoutId.put(ByteStrings.decodeString(new byte[]{}, 39), LayoutIds.es_content_ad_view);
      tagToLayoutId.put(ByteStrings.decodeString(new byte[]{}, 191), LayoutIds.lsc__layout_bat_cha_kl_container);
      tagToLayoutId.put(ByteStrings.decodeString(new byte[]{}, 100), LayoutIds.lsc__layout_dialog_lockscreen_container);
      tagToLayoutId.put(StringDecoder.decrypt2(new byte[]{}, 179), LayoutIds.nf_fragment_game_push);
      tagToLayoutId.put(ByteStrings.decodeString(new byte[]{}, 53), LayoutIds.nf_fragment_scenes);
      tagToLayoutId.put(StringDecoder.decrypt2(new byte[]{}, 14), LayoutIds.nf_fragment_scenes_amin);
      tagToLayoutId.put(ByteStrings.decodeString(new byte[]{}, 2), LayoutIds.nf_fragment_scenes_batrry_pre);
      tagToLayoutId.put(ByteStrings.decodeString(new byte[]{}, 255), LayoutIds.nf_fragment_scenes_clip_pre);
      tagToLayoutId.put(ByteStrings.decodeString(new byte[]{}, 79), LayoutIds.nf_fragment_scenes_pre);
      tagToLayoutId.put(ByteStrings.decodeString(new byte[]{}, 77), LayoutIds.nf_fragment_scenes_pre_apk);
      tagToLayoutId.put(StringDecoder.decrypt2(new byte[]{}, 16), LayoutIds.nf_fragment_scenes_pre_app_install);
      tagToLayoutId.put(ByteStrings.decodeString(new byte[]{}, 139), LayoutIds.nf_fragment_scenes_result);
      tagToLayoutId.put(ByteStrings.decodeString(new byte[]{}, 165), LayoutIds.nf_fragment_scenes_task);
      tagToLayoutId.put(ByteStrings.decodeString(new byte[]{}, 188), LayoutIds.ul__layout_unlock_ad_video);
      tagToLayoutId.put(ByteStrings.decodeString(new byte[]{}, 37), LayoutIds.ul__layout_unlock_red_pack_plus);
      tagToLayoutId.put(StringDecoder.decrypt2(new byte[]{}, 135), LayoutIds.ul__layout_unlock_temp1);
    }
  }

  static {
    // Every index constant is registered exactly once; if two LayoutIds constants shared a value,
    // the later put would replace the earlier index.
    layoutIdToIndex.put(LayoutIds.ec__layout_empty_screen, LAYOUT_ECLAYOUTEMPTYSCREEN);
    layoutIdToIndex.put(LayoutIds.es_content_ad_view, LAYOUT_ESCONTENTADVIEW);
    layoutIdToIndex.put(LayoutIds.lsc__layout_bat_cha_kl_container, LAYOUT_LSCLAYOUTBATCHAKLCONTAINER);
    layoutIdToIndex.put(LayoutIds.lsc__layout_dialog_lockscreen_container, LAYOUT_LSCLAYOUTDIALOGLOCKSCREENCONTAINER);
    layoutIdToIndex.put(LayoutIds.nf_fragment_game_push, LAYOUT_NFFRAGMENTGAMEPUSH);
    layoutIdToIndex.put(LayoutIds.nf_fragment_scenes, LAYOUT_NFFRAGMENTSCENES);
    layoutIdToIndex.put(LayoutIds.nf_fragment_scenes_amin, LAYOUT_NFFRAGMENTSCENESAMIN);
    layoutIdToIndex.put(LayoutIds.nf_fragment_scenes_batrry_pre, LAYOUT_NFFRAGMENTSCENESBATRRYPRE);
    layoutIdToIndex.put(LayoutIds.nf_fragment_scenes_clip_pre, LAYOUT_NFFRAGMENTSCENESCLIPPRE);
    layoutIdToIndex.put(LayoutIds.nf_fragment_scenes_pre, LAYOUT_NFFRAGMENTSCENESPRE);
    layoutIdToIndex.put(LayoutIds.nf_fragment_scenes_pre_apk, LAYOUT_NFFRAGMENTSCENESPREAPK);
    layoutIdToIndex.put(LayoutIds.nf_fragment_scenes_pre_app_install, LAYOUT_NFFRAGMENTSCENESPREAPPINSTALL);
    layoutIdToIndex.put(LayoutIds.nf_fragment_scenes_result, LAYOUT_NFFRAGMENTSCENESRESULT);
    layoutIdToIndex.put(LayoutIds.nf_fragment_scenes_task, LAYOUT_NFFRAGMENTSCENESTASK);
    layoutIdToIndex.put(LayoutIds.ul__layout_unlock_ad_video, LAYOUT_ULLAYOUTUNLOCKADVIDEO);
    layoutIdToIndex.put(LayoutIds.ul__layout_unlock_red_pack_plus, LAYOUT_ULLAYOUTUNLOCKREDPACKPLUS);
    layoutIdToIndex.put(LayoutIds.ul__layout_unlock_temp1, LAYOUT_ULLAYOUTUNLOCKTEMP1);
  }

  // Binder mappers of the modules this one depends on.
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 13 matches the number of mappers added below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    // The data binding library's own base adapters mapper goes first, ahead of the app and module
    // mappers.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new AdsDataBinderMapper());
    result.add(new ToolDataBinderMapper());
    result.add(new LockDataBinderMapper());
    result.add(new WidgetDataBinderMapper());
    result.add(new ViewBinderMapper());
    result.add(new ViewDataBinderMapper());
    result.add(new MenuDataBinderMapper());
    result.add(new PackageStore());
    result.add(new ViewHelper());
    result.add(new DataBinderMapperImpl());
    result.add(new WebDataBinderMapper());
    result.add(new ExtraDataBinderMapper());
    return result;
  }

  // Multi-view layouts are never bound here; a known layout without a root tag fails.
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array skips every check and falls through to null.
    if(views != null && views.length != 0){
      // A positive index means the layout is registered here; then only the first view's tag is
      // checked.
      if(layoutIdToIndex.get(layoutId) > 0){
        if(views[0].getTag() == null)
          throw new RuntimeException(StringDecoder.decrypt2(new byte[]{}, 205));
      }
    }
    // Returns null for every input that does not throw, including registered layouts whose first
    // view has a tag.
    return null;
  }

  // Layout resource id for a tag name, 0 when unknown.
  @Override
  public int getLayoutId(String tag) {
    // A null tag cannot be a map key here, so it maps straight to 0, the same as an unknown tag.
    if(tag == null){
      return 0;
    }
    // Reading into an Integer first avoids unboxing null when the tag is not in the table.
    Integer tmpVal = LayoutTagLookup.tagToLayoutId.get(tag);
    // For example, a tag absent from tagToLayoutId gives null from the map and 0 from this method.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * No variable ids are mapped by this class, so every id gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  // Creates the binding of a known layout once its root tag matches.
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, LayoutIds.nf_fragment_scenes gives 6 (LAYOUT_NFFRAGMENTSCENES); an unregistered
    // id gives 0, skips the block and returns null.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0){
      // The root view's tag decides whether the inflated view belongs to the expected layout
      // variant.
      final Object tag = view.getTag();
      // A registered layout whose root has no tag is a hard failure, unlike an unregistered
      // layout, which only returns null.
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decrypt2(new byte[]{}, 245));
      }
      // Each case calls equals on the expected decoded string, so a non-String tag simply fails
      // the match; a mismatch throws IllegalArgumentException whose message a StringAppender
      // helper builds with the actual tag. Binding class names here do not follow the layout
      // names, so read each case rather than guessing from the layout.
      switch(localizedLayoutId){
        // The es_content_ad_view layout builds a ListBinding.
        case  LAYOUT_ESCONTENTADVIEW: {
          if(StringDecoder.decrypt2(new byte[]{}, 72).equals(tag)) {
            return new ListBinding(component, view);
          }
          throw new IllegalArgumentException(StringAppender.buildMismatchMessage(new byte[]{}, 246, new StringBuilder(), tag));
        }
        // The lsc__layout_bat_cha_kl_container layout builds a SwitchBinding.
        case  LAYOUT_LSCLAYOUTBATCHAKLCONTAINER: {
          if(ByteStrings.decodeString(new byte[]{}, 111).equals(tag)) {
            return new SwitchBinding(component, view);
          }
          throw new IllegalArgumentException(StringAppender.buildMismatchMessage(new byte[]{}, 226, new StringBuilder(), tag));
        }
        case  LAYOUT_NFFRAGMENTSCENESAMIN: {
          if(ByteStrings.decodeString(new byte[]{}, 17).equals(tag)) {
            return new ProgressBinding(component, view);
          }
          throw new IllegalArgumentException(StringAppender.buildMismatchMessage(new byte[]{}, 55, new StringBuilder(), tag));
        }
        case  LAYOUT_NFFRAGMENTSCENESCLIPPRE: {
          if(StringDecoder.decrypt2(new byte[]{}, 36).equals(tag)) {
            return new TitleBinding(component, view);
          }
          throw new IllegalArgumentException(StringAppender.buildMismatchMessage(new byte[]{}, 196, new StringBuilder(), tag));
        }
        // From this case on, some mismatches build their message with buildTagMismatchMessage
        // instead of buildMismatchMessage; both get the tag appended to a fresh StringBuilder.
        case  LAYOUT_LSCLAYOUTDIALOGLOCKSCREENCONTAINER: {
          if(ByteStrings.decodeString(new byte[]{}, 201).equals(tag)) {
            return new ToolbarBinding(component, view);
          }
          throw new IllegalArgumentException(StringAppender.buildTagMismatchMessage(new byte[]{}, 112, new StringBuilder(), tag));
        }
        case  LAYOUT_NFFRAGMENTSCENES: {
          if(ByteStrings.decodeString(new byte[]{}, 126).equals(tag)) {
            return new NavBinding(component, view);
          }
          throw new IllegalArgumentException(StringAppender.buildTagMismatchMessage(new byte[]{}, 163, new StringBuilder(), tag));
        }
        // Index 1 is handled here rather than first; case order in the switch has no effect on
        // which binding is chosen.
        case  LAYOUT_ECLAYOUTEMPTYSCREEN: {
          if(StringDecoder.decrypt2(new byte[]{}, 238).equals(tag)) {
            return new ContentBinding(component, view);
          }
          throw new IllegalArgumentException(StringAppender.buildMismatchMessage(new byte[]{}, 235, new StringBuilder(), tag));
        }
        case  LAYOUT_NFFRAGMENTSCENESPREAPK: {
          if(ByteStrings.decodeString(new byte[]{}, 103).equals(tag)) {
            return new ImageBinding(component, view);
          }
          throw new IllegalArgumentException(StringAppender.buildTagMismatchMessage(new byte[]{}, 41, new StringBuilder(), tag));
        }
        // Index 17, ul__layout_unlock_temp1, builds a FooterBinding.
        case  LAYOUT_ULLAYOUTUNLOCKTEMP1: {
          if(StringDecoder.decrypt2(new byte[]{}, 167).equals(tag)) {
            return new FooterBinding(component, view);
          }
          throw new IllegalArgumentException(StringAppender.buildMismatchMessage(new byte[]{}, 234, new StringBuilder(), tag));
        }
        case  LAYOUT_NFFRAGMENTSCENESTASK: {
          if(ByteStrings.decodeString(new byte[]{}, 5).equals(tag)) {
            return new CardBinding(component, view);
          }
          throw new IllegalArgumentException(StringAppender.buildTagMismatchMessage(new byte[]{}, 81, new StringBuilder(), tag));
        }
        case  LAYOUT_ULLAYOUTUNLOCKADVIDEO: {
          if(ByteStrings.decodeString(new byte[]{}, 236).equals(tag)) {
            return new BannerBinding(component, view);
          }
          throw new IllegalArgumentException(StringAppender.buildTagMismatchMessage(new byte[]{}, 85, new StringBuilder(), tag));
        }
        // The expected tag here is decoded from ByteStrings with the same argument, 255, used for
        // another key in the tag table, but with a different decoder and purpose.
        case  LAYOUT_NFFRAGMENTSCENESPRE: {
          if(ByteStrings.decodeString(new byte[]{}, 255).equals(tag)) {
            return new ButtonBinding(component, view);
          }
          throw new IllegalArgumentException(StringAppender.buildTagMismatchMessage(new byte[]{}, 167, new StringBuilder(), tag));
        }
        case  LAYOUT_ULLAYOUTUNLOCKREDPACKPLUS: {
          if(StringDecoder.decrypt2(new byte[]{}, 127).equals(tag)) {
            return new DialogBinding(component, view);
          }
          throw new IllegalArgumentException(StringAppender.buildMismatchMessage(new byte[]{}, 27, new StringBuilder(), tag));
        }
        case  LAYOUT_NFFRAGMENTSCENESBATRRYPRE: {
          if(ByteStrings.decodeString(new byte[]{}, 86).equals(tag)) {
            return new PopupBinding(component, view);
          }
          throw new IllegalArgumentException(StringAppender.buildTagMismatchMessage(new byte[]{}, 8, new StringBuilder(), tag));
        }
        // The nf_fragment_game_push layout builds DrawerContentBinding, the one binding imported
        // from app.ui instead of modules.main.res.
        case  LAYOUT_NFFRAGMENTGAMEPUSH: {
          if(ByteStrings.decodeString(new byte[]{}, 117).equals(tag)) {
            return new DrawerContentBinding(component, view);
          }
          throw new IllegalArgumentException(StringAppender.buildTagMismatchMessage(new byte[]{}, 254, new StringBuilder(), tag));
        }
        case  LAYOUT_NFFRAGMENTSCENESRESULT: {
          if(ByteStrings.decodeString(new byte[]{}, 66).equals(tag)) {
            return new TabBinding(component, view);
          }
          throw new IllegalArgumentException(StringAppender.buildMismatchMessage(new byte[]{}, 114, new StringBuilder(), tag));
        }
        // Index 12 is the last case; with this one, every index from 1 to 17 has a case.
        case  LAYOUT_NFFRAGMENTSCENESPREAPPINSTALL: {
          if(ByteStrings.decodeString(new byte[]{}, 208).equals(tag)) {
            return new ListItemBinding(component, view);
          }
          throw new IllegalArgumentException(StringAppender.buildMismatchMessage(new byte[]{}, 214, new StringBuilder(), tag));
        }
      }
    }
    // Reached only when the index is 0, because every registered index either returns a binding or
    // throws.
    return null;
  }
}
