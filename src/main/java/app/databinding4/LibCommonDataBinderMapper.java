/*
 * Resolves this library's layout resource ids and layout tag strings to generated ViewDataBinding
 * classes for the Android data binding framework. A layout id is first turned into a small index
 * through layoutIds. The single-view getDataBinder switches on that index, checks the root view's
 * tag against an expected string, and then either constructs the matching binding or throws.
 * getLayoutId goes the other way, from a tag string to a layout id, through the static map in
 * LayoutIdLookup. collectDependencies hands the framework fourteen further mappers, and both
 * static tables are filled once in class initialisers before any lookup can read them.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.base.mapper.CommonBinderMapper;
import app.core.data.binding.main.ByteBinderMapper;
import app.core.data.binding.view.ByteViewBinderMapper;
import app.core.data.item.ByteItemBinderMapper;
import ads.nativeview.ViewDataBinderMapper;
import app.binding.ViewBinderMapper;
import app.databinding.AppDataBinderMapper;
import app.lib.module.common.databinding.AdRenderBannerNativeBinding;
import app.lib.module.common.databinding.CornucopiaRuleDialogBinding;
import app.lib.module.common.databinding.DialSucDialogBinding;
import app.lib.module.common.databinding.DialogAwardBinding;
import app.lib.module.common.databinding.DialogAwardDoubleRedPacketBinding;
import app.lib.module.common.databinding.DialogAwardRedPacketBinding;
import app.lib.module.common.databinding.DialogCardReissueBinding;
import app.lib.module.common.databinding.DialogInviteRedPacketBinding;
import app.lib.module.common.databinding.DialogMoneyTaskBinding;
import app.lib.module.common.databinding.DialogMoreGoldBinding;
import app.lib.module.common.databinding.DialogRedPacketBinding;
import app.lib.module.common.databinding.DialogWithdrawCashBinding;
import app.lib.module.common.databinding.FragmentHeaderBinding;
import app.lib.module.common.databinding.GameGuideDialogBinding;
import app.lib.module.common.databinding.GiftBigDialogBinding;
import app.lib.module.common.databinding.IntroGuideDialogBinding;
import app.lib.module.common.databinding.LayoutCashProgressBinding;
import app.lib.module.common.databinding.LoadingDialogBinding;
import app.lib.module.common.databinding.LotteryRedPacketBinding;
import app.lib.module.common.databinding.LotteryRedPacketSucBinding;
import app.lib.module.common.databinding.OpenRedPacketBinding;
import app.lib.module.common.databinding.PhraseWrongTipsDialogBinding;
import app.lib.module.common.databinding.RenderInnerNativeBinding;
import app.lib.module.common.databinding.StageDialogBinding;
import app.lib.module.common.databinding.ViewDialogPageTemplateBinding;
import app.lib.module.common.databinding.ViewToolbarBinding;
import app.lib.module.common.databinding.ViewUserWalletBinding;
import app.lib.module.text.TextBinderMapper;
import app.lib.module.widget.WidgetBinderMapper;
import app.cache.prefs.ConsoleBinderMapper;
import app.databinding3.DataBinderMapperImpl;
import app.navigation.router2.WebDataBinderMapper;
import app.binding.mapper.BindingMapper;
import app.util.codec.bytes.strings.StringDecoder;
import app.util.format.message.StringAppender;

import ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000;

/**
 * Extends DataBinderMapper so the framework can call it; it holds no instance fields, so any
 * number of instances behave alike.
 */
public class LibCommonDataBinderMapper extends DataBinderMapper {

  // Maps each layout resource id to the index of its binding in the switch below.
  public static final SparseIntArray layoutIds = new SparseIntArray(27);

  static {
    // Indices run from 1 to 27 with no gaps and no repeats, and the switch in the single-view
    // getDataBinder has one case for each; 0 is left unused because SparseIntArray.get returns 0
    // for a missing key.
    layoutIds.put(R.layout.libcommon_ad_render_banner_native, 1);
    layoutIds.put(R.layout.libcommon_dialog_award, 2);
    layoutIds.put(R.layout.libcommon_dialog_award_double_red_packet, 3);
    layoutIds.put(R.layout.libcommon_dialog_award_red_packet, 4);
    layoutIds.put(R.layout.libcommon_dialog_card_reissue, 5);
    layoutIds.put(R.layout.libcommon_dialog_money_task, 6);
    layoutIds.put(R.layout.libcommon_dialog_more_gold, 7);
    layoutIds.put(R.layout.libcommon_dialog_red_packet, 8);
    layoutIds.put(R.layout.libcommon_dialog_un_red_packet, 9);
    layoutIds.put(R.layout.libcommon_dialog_withdraw_cash, 10);
    layoutIds.put(R.layout.libcommon_fragment_cornucopia_rule_dialog, 11);
    layoutIds.put(R.layout.libcommon_fragment_dial_suc_dialog, 12);
    layoutIds.put(R.layout.libcommon_fragment_game_guide_dialog, 13);
    layoutIds.put(R.layout.libcommon_fragment_gift_big_dialog, 14);
    layoutIds.put(R.layout.libcommon_fragment_header, 15);
    layoutIds.put(R.layout.libcommon_fragment_loading_dialog, 16);
    layoutIds.put(R.layout.libcommon_fragment_lottery_red_packet, 17);
    layoutIds.put(R.layout.libcommon_fragment_lottery_red_packet_suc, 18);
    layoutIds.put(R.layout.libcommon_fragment_open_red_packet, 19);
    layoutIds.put(R.layout.libcommon_fragment_phrase_wrong_tips_dialog, 20);
    layoutIds.put(R.layout.libcommon_fragment_stage_dialolg, 21);
    layoutIds.put(R.layout.libcommon_intro_guide_dialog, 22);
    layoutIds.put(R.layout.libcommon_layout_cash_progress, 23);
    layoutIds.put(R.layout.libcommon_render_inner_native, 24);
    layoutIds.put(R.layout.libcommon_view_dialog_page_template, 25);
    layoutIds.put(R.layout.libcommon_view_toolbar, 26);
    // Adding a layout means three steps: a put here with the next index (28), a matching case in
    // the switch, and a tag entry in LayoutIdLookup. Without the case, that layout falls through
    // to a null binding.
    layoutIds.put(R.layout.libcommon_view_user_wallet, 27);
  }

  /**
   * Lists other mappers for the framework to consult as well; this class itself answers only for
   * the 27 layouts keyed in layoutIds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 14 equals the number of add calls below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    // The first entry is the androidx base-adapters mapper from the data binding library; the rest
    // come from the app's own modules, and the list keeps this insertion order.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new CommonBinderMapper());
    result.add(new ByteBinderMapper());
    result.add(new ByteViewBinderMapper());
    result.add(new ByteItemBinderMapper());
    result.add(new WidgetBinderMapper());
    result.add(new TextBinderMapper());
    result.add(new ViewBinderMapper());
    result.add(new ViewDataBinderMapper());
    result.add(new AppDataBinderMapper());
    result.add(new BindingMapper());
    result.add(new ConsoleBinderMapper());
    // This DataBinderMapperImpl is the one imported from app.databinding3, not the androidx class
    // added first; the two share a simple name but are different types.
    result.add(new DataBinderMapperImpl());
    result.add(new WebDataBinderMapper());
    // A new list with new mapper instances is built on every call; nothing is cached between
    // calls.
    return result;
  }

  /**
   * Variant for layouts whose root is given as an array of several views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null at once, before any lookup, so views[0] below is never
    // read from an empty array.
    if(views == null || views.length == 0){
      return null;
    }
    // SparseIntArray.get returns 0 when the layout id is not one of the 27 keys, and that skips
    // the tag check entirely.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other array entries are never read, and a null
      // first element throws NullPointerException here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout whose first view has no tag is rejected with a RuntimeException whose
        // message comes from StringDecoder.decode.
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 159));
      }
    }
    // No binding is constructed in this variant: every call that does not throw above returns
    // null, whether the layout is known or not.
    return null;
  }

  /**
   * DataBindingUtil asks this method to turn a root view's tag into a layout id before it asks for
   * a binding, so the result feeds the layoutId parameter of getDataBinder.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 instead of being passed to the map lookup.
    if (tag == null) {
      return 0;
    }
    // Lookup in the static table built by LayoutIdLookup; a tag that is not present gives null.
    Integer layoutId = LayoutIdLookup.layoutIdsByTag.get(tag);
    // A found id is unboxed and returned; a tag missing from the table gives 0, the same value the
    // null check returns, so callers cannot tell the two cases apart.
    return layoutId != null ? layoutId : 0;
  }

  /**
   * Returns null for every id passed in; this mapper supplies no BR id names.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * Builds the binding for a layout with a single root view; this is the variant that actually
   * constructs bindings.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the resource id into the switch index. For example,
    // R.layout.libcommon_dialog_more_gold gives 7, while an id from another module gives 0 and the
    // method returns null without touching view.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The view is dereferenced only for known layouts, so a null view with a known layout id
      // throws NullPointerException here.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root carries no tag is an error, raised as a RuntimeException with
        // a message from O00O0000.o0oOoOo0.
        throw new RuntimeException(O00O0000.o0oOoOo0(new byte[]{}, 202));
      }
      // Each case compares the tag with one expected string. It then either constructs that
      // layout's binding from component and view or throws IllegalArgumentException; no case falls
      // through to the next.
      switch(localizedLayoutId) {
        case  1: {
          // The expected string is the receiver of equals. A tag that is not a String, or is a
          // String with other content, therefore fails the test instead of throwing
          // ClassCastException.
          if (StringDecoder.decode(new byte[]{}, 127).equals(tag)) {
            return new AdRenderBannerNativeBinding(component, view);
          }
          // The mismatch message is assembled by StringAppender from the given bytes, the integer,
          // a fresh StringBuilder and the offending tag.
          throw new IllegalArgumentException(StringAppender.appendMismatch(new byte[]{}, 247, new StringBuilder(), tag));
        }
        case  2: {
          // Cases differ only in the helper that produces the expected string
          // (StringDecoder.decode or O00O0000.o0oOoOo0), the integer passed to it, and the binding
          // class; the same shape repeats through case 27.
          if (StringDecoder.decode(new byte[]{}, 82).equals(tag)) {
            return new DialogAwardBinding(component, view);
          }
          // appendMismatchDetail and appendMismatch take the same four arguments; each case calls
          // one or the other.
          throw new IllegalArgumentException(StringAppender.appendMismatchDetail(new byte[]{}, 206, new StringBuilder(), tag));
        }
        case  3: {
          if (O00O0000.o0oOoOo0(new byte[]{}, 37).equals(tag)) {
            return new DialogAwardDoubleRedPacketBinding(component, view);
          }
          throw new IllegalArgumentException(StringAppender.appendMismatchDetail(new byte[]{}, 208, new StringBuilder(), tag));
        }
        case  4: {
          if (StringDecoder.decode(new byte[]{}, 166).equals(tag)) {
            return new DialogAwardRedPacketBinding(component, view);
          }
          throw new IllegalArgumentException(StringAppender.appendMismatchDetail(new byte[]{}, 132, new StringBuilder(), tag));
        }
        case  5: {
          if (StringDecoder.decode(new byte[]{}, 144).equals(tag)) {
            return new DialogCardReissueBinding(component, view);
          }
          throw new IllegalArgumentException(StringAppender.appendMismatch(new byte[]{}, 32, new StringBuilder(), tag));
        }
        case  6: {
          if (StringDecoder.decode(new byte[]{}, 179).equals(tag)) {
            return new DialogMoneyTaskBinding(component, view);
          }
          throw new IllegalArgumentException(StringAppender.appendMismatchDetail(new byte[]{}, 82, new StringBuilder(), tag));
        }
        case  7: {
          if (StringDecoder.decode(new byte[]{}, 98).equals(tag)) {
            return new DialogMoreGoldBinding(component, view);
          }
          throw new IllegalArgumentException(StringAppender.appendMismatchDetail(new byte[]{}, 61, new StringBuilder(), tag));
        }
        case  8: {
          if (O00O0000.o0oOoOo0(new byte[]{}, 78).equals(tag)) {
            return new DialogRedPacketBinding(component, view);
          }
          throw new IllegalArgumentException(StringAppender.appendMismatchDetail(new byte[]{}, 23, new StringBuilder(), tag));
        }
        // Index 9 belongs to R.layout.libcommon_dialog_un_red_packet in layoutIds, and this case
        // builds DialogInviteRedPacketBinding for it.
        case  9: {
          if (O00O0000.o0oOoOo0(new byte[]{}, 5).equals(tag)) {
            return new DialogInviteRedPacketBinding(component, view);
          }
          throw new IllegalArgumentException(StringAppender.appendMismatch(new byte[]{}, 118, new StringBuilder(), tag));
        }
        case  10: {
          if (O00O0000.o0oOoOo0(new byte[]{}, 206).equals(tag)) {
            return new DialogWithdrawCashBinding(component, view);
          }
          throw new IllegalArgumentException(StringAppender.appendMismatch(new byte[]{}, 113, new StringBuilder(), tag));
        }
        case  11: {
          if (StringDecoder.decode(new byte[]{}, 157).equals(tag)) {
            return new CornucopiaRuleDialogBinding(component, view);
          }
          throw new IllegalArgumentException(StringAppender.appendMismatch(new byte[]{}, 223, new StringBuilder(), tag));
        }
        case  12: {
          if (StringDecoder.decode(new byte[]{}, 91).equals(tag)) {
            return new DialSucDialogBinding(component, view);
          }
          throw new IllegalArgumentException(StringAppender.appendMismatchDetail(new byte[]{}, 69, new StringBuilder(), tag));
        }
        case  13: {
          if (O00O0000.o0oOoOo0(new byte[]{}, 245).equals(tag)) {
            return new GameGuideDialogBinding(component, view);
          }
          throw new IllegalArgumentException(StringAppender.appendMismatchDetail(new byte[]{}, 70, new StringBuilder(), tag));
        }
        case  14: {
          if (StringDecoder.decode(new byte[]{}, 152).equals(tag)) {
            return new GiftBigDialogBinding(component, view);
          }
          throw new IllegalArgumentException(StringAppender.appendMismatchDetail(new byte[]{}, 38, new StringBuilder(), tag));
        }
        case  15: {
          if (O00O0000.o0oOoOo0(new byte[]{}, 6).equals(tag)) {
            return new FragmentHeaderBinding(component, view);
          }
          throw new IllegalArgumentException(StringAppender.appendMismatchDetail(new byte[]{}, 208, new StringBuilder(), tag));
        }
        case  16: {
          if (O00O0000.o0oOoOo0(new byte[]{}, 112).equals(tag)) {
            return new LoadingDialogBinding(component, view);
          }
          throw new IllegalArgumentException(StringAppender.appendMismatchDetail(new byte[]{}, 17, new StringBuilder(), tag));
        }
        case  17: {
          if (StringDecoder.decode(new byte[]{}, 1).equals(tag)) {
            return new LotteryRedPacketBinding(component, view);
          }
          throw new IllegalArgumentException(StringAppender.appendMismatch(new byte[]{}, 68, new StringBuilder(), tag));
        }
        case  18: {
          if (O00O0000.o0oOoOo0(new byte[]{}, 151).equals(tag)) {
            return new LotteryRedPacketSucBinding(component, view);
          }
          throw new IllegalArgumentException(StringAppender.appendMismatch(new byte[]{}, 61, new StringBuilder(), tag));
        }
        case  19: {
          if (StringDecoder.decode(new byte[]{}, 130).equals(tag)) {
            return new OpenRedPacketBinding(component, view);
          }
          throw new IllegalArgumentException(StringAppender.appendMismatchDetail(new byte[]{}, 177, new StringBuilder(), tag));
        }
        case  20: {
          if (O00O0000.o0oOoOo0(new byte[]{}, 19).equals(tag)) {
            return new PhraseWrongTipsDialogBinding(component, view);
          }
          throw new IllegalArgumentException(StringAppender.appendMismatchDetail(new byte[]{}, 114, new StringBuilder(), tag));
        }
        case  21: {
          if (O00O0000.o0oOoOo0(new byte[]{}, 39).equals(tag)) {
            return new StageDialogBinding(component, view);
          }
          throw new IllegalArgumentException(StringAppender.appendMismatchDetail(new byte[]{}, 74, new StringBuilder(), tag));
        }
        case  22: {
          if (StringDecoder.decode(new byte[]{}, 243).equals(tag)) {
            return new IntroGuideDialogBinding(component, view);
          }
          throw new IllegalArgumentException(StringAppender.appendMismatchDetail(new byte[]{}, 7, new StringBuilder(), tag));
        }
        case  23: {
          if (O00O0000.o0oOoOo0(new byte[]{}, 29).equals(tag)) {
            return new LayoutCashProgressBinding(component, view);
          }
          throw new IllegalArgumentException(StringAppender.appendMismatchDetail(new byte[]{}, 65, new StringBuilder(), tag));
        }
        case  24: {
          if (O00O0000.o0oOoOo0(new byte[]{}, 254).equals(tag)) {
            return new RenderInnerNativeBinding(component, view);
          }
          throw new IllegalArgumentException(StringAppender.appendMismatchDetail(new byte[]{}, 181, new StringBuilder(), tag));
        }
        case  25: {
          if (StringDecoder.decode(new byte[]{}, 55).equals(tag)) {
            return new ViewDialogPageTemplateBinding(component, view);
          }
          throw new IllegalArgumentException(StringAppender.appendMismatchDetail(new byte[]{}, 216, new StringBuilder(), tag));
        }
        case  26: {
          if (StringDecoder.decode(new byte[]{}, 209).equals(tag)) {
            return new ViewToolbarBinding(component, view);
          }
          throw new IllegalArgumentException(StringAppender.appendMismatchDetail(new byte[]{}, 69, new StringBuilder(), tag));
        }
        // Index 27 is the last one put into layoutIds, so this is the final reachable case.
        case  27: {
          if (O00O0000.o0oOoOo0(new byte[]{}, 106).equals(tag)) {
            return new ViewUserWalletBinding(component, view);
          }
          throw new IllegalArgumentException(StringAppender.appendMismatchDetail(new byte[]{}, 97, new StringBuilder(), tag));
        }
        // No value in layoutIds lies outside 1 to 27, so this branch is reached only if a put is
        // added without a matching case; it then ends in the null return below.
        default:
          break;
      }
    }
    // Reached only when the layout id was not in layoutIds, since every known index either returns
    // a binding or throws.
    return null;
  }

  // Maps a layout tag string to its layout resource id.
  public static class LayoutIdLookup {
    /**
     * Filled once, when LayoutIdLookup is first initialised. HashMap.put replaces the value for an
     * equal key, so if two helper calls produce the same string, that tag resolves to whichever
     * layout was put later.
     */
    public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<>(27);

    static {
      // Keys are produced at class-initialisation time by the two string helpers. The values are
      // the same layout ids used as keys in layoutIds, so a tag found here leads straight to a
      // case in getDataBinder.
      layoutIdsByTag.put(O00O0000.o0oOoOo0(new byte[]{}, 17), R.layout.libcommon_ad_render_banner_native);
      layoutIdsByTag.put(O00O0000.o0oOoOo0(new byte[]{}, 81), R.layout.libcommon_dialog_award);
      layoutIdsByTag.put(StringDecoder.decode(new byte[]{}, 251), R.layout.libcommon_dialog_award_double_red_packet);
      layoutIdsByTag.put(O00O0000.o0oOoOo0(new byte[]{}, 175), R.layout.libcommon_dialog_award_red_packet);
      layoutIdsByTag.put(StringDecoder.decode(new byte[]{}, 204), R.layout.libcommon_dialog_card_reissue);
      layoutIdsByTag.put(O00O0000.o0oOoOo0(new byte[]{}, 209), R.layout.libcommon_dialog_money_task);
      layoutIdsByTag.put(StringDecoder.decode(new byte[]{}, 146), R.layout.libcommon_dialog_more_gold);
      layoutIdsByTag.put(O00O0000.o0oOoOo0(new byte[]{}, 11), R.layout.libcommon_dialog_red_packet);
      layoutIdsByTag.put(StringDecoder.decode(new byte[]{}, 244), R.layout.libcommon_dialog_un_red_packet);
      layoutIdsByTag.put(O00O0000.o0oOoOo0(new byte[]{}, 33), R.layout.libcommon_dialog_withdraw_cash);
      layoutIdsByTag.put(StringDecoder.decode(new byte[]{}, 228), R.layout.libcommon_fragment_cornucopia_rule_dialog);
      layoutIdsByTag.put(O00O0000.o0oOoOo0(new byte[]{}, 7), R.layout.libcommon_fragment_dial_suc_dialog);
      layoutIdsByTag.put(StringDecoder.decode(new byte[]{}, 110), R.layout.libcommon_fragment_game_guide_dialog);
      layoutIdsByTag.put(O00O0000.o0oOoOo0(new byte[]{}, 40), R.layout.libcommon_fragment_gift_big_dialog);
      layoutIdsByTag.put(O00O0000.o0oOoOo0(new byte[]{}, 219), R.layout.libcommon_fragment_header);
      layoutIdsByTag.put(StringDecoder.decode(new byte[]{}, 65), R.layout.libcommon_fragment_loading_dialog);
      layoutIdsByTag.put(O00O0000.o0oOoOo0(new byte[]{}, 251), R.layout.libcommon_fragment_lottery_red_packet);
      layoutIdsByTag.put(StringDecoder.decode(new byte[]{}, 104), R.layout.libcommon_fragment_lottery_red_packet_suc);
      layoutIdsByTag.put(StringDecoder.decode(new byte[]{}, 248), R.layout.libcommon_fragment_open_red_packet);
      layoutIdsByTag.put(O00O0000.o0oOoOo0(new byte[]{}, 85), R.layout.libcommon_fragment_phrase_wrong_tips_dialog);
      layoutIdsByTag.put(StringDecoder.decode(new byte[]{}, 152), R.layout.libcommon_fragment_stage_dialolg);
      layoutIdsByTag.put(O00O0000.o0oOoOo0(new byte[]{}, 85), R.layout.libcommon_intro_guide_dialog);
      layoutIdsByTag.put(O00O0000.o0oOoOo0(new byte[]{}, 68), R.layout.libcommon_layout_cash_progress);
      layoutIdsByTag.put(O00O0000.o0oOoOo0(new byte[]{}, 33), R.layout.libcommon_render_inner_native);
      layoutIdsByTag.put(StringDecoder.decode(new byte[]{}, 168), R.layout.libcommon_view_dialog_page_template);
      layoutIdsByTag.put(O00O0000.o0oOoOo0(new byte[]{}, 122), R.layout.libcommon_view_toolbar);
      // Each layout in layoutIds needs an entry here too, or getLayoutId returns 0 for its tag.
      layoutIdsByTag.put(StringDecoder.decode(new byte[]{}, 216), R.layout.libcommon_view_user_wallet);
    }
  }
}
