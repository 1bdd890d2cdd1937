/*
 * Resolves data-binding objects for twelve layouts and lists nine further mappers for the binding
 * library. A static block fills layoutIdToCode, which turns a layout resource id into a code from
 * 1 to 12. getDataBinder for a single view looks up that code and reads the view's tag. It builds
 * the matching binding class only when the tag equals the string expected for that layout.
 * getLayoutId goes from a tag string to a layout id through LayoutIds.nameToLayoutId. Both tables
 * are static and filled at class load, so instances carry no state of their own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.core.databinding.widget.AboutOpt2Binding;
import app.core.databinding.widget.ActivityAdBinding;
import app.core.databinding.widget.ActivityContainerTitleBinding;
import app.core.databinding.widget.DialogAdBinding;
import app.core.databinding.widget.DialogWebBinding;
import app.core.databinding.widget.FragmentAboutBinding;
import app.core.databinding.widget.FragmentTabContainerBinding;
import app.core.databinding.widget.IncludeHeaderBinding;
import app.core.databinding.widget.PermissionsBinding;
import app.core.databinding.widget.SplashAdBinding;
import app.core.databinding.widget.Welcome1Binding;
import app.core.databinding.widget.Welcome1ConfirmBinding;
import app.cache.prefs.ConsoleBinderMapper;
import app.crypto.StringDecryptor;
import app.util.text.format.core.StringAppender;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AppDataBinderMapper extends DataBinderMapper {
  /**
   * Codes 1 to 12 are the values stored in layoutIdToCode and the labels of the switch in
   * getDataBinder. Each must stay distinct and above 0, because SparseIntArray.get gives 0 for an
   * absent key and both getDataBinder overloads treat a code below 1 as an unknown layout.
   */
  private static final int LAYOUT_ITEMPERMISSIONS = 1;

  private static final int LAYOUT_OPENLAYOUTSPLASHAD = 2;

  private static final int LAYOUT_OPENLAYOUTWELCOME1 = 3;

  private static final int LAYOUT_OPENLAYOUTWELCOME1CONFIRM = 4;

  private static final int LAYOUT_OPENACTIVITYAD = 5;

  private static final int LAYOUT_OPENACTIVITYCONTAINERTITLE = 6;

  private static final int LAYOUT_OPENDIALOGAD = 7;

  private static final int LAYOUT_OPENDIALOGWEB = 8;

  private static final int LAYOUT_OPENFRAGMENTABOUT = 9;

  private static final int LAYOUT_OPENFRAGMENTTABCONTAINER = 10;

  private static final int LAYOUT_OPENINCLUDEHEADER = 11;

  private static final int LAYOUT_OPENITEMABOUTOPT2 = 12;

  // Maps layout resource ids to the internal codes used by the binding switch.
  public static final SparseIntArray layoutIdToCode = new SparseIntArray(12);

  /**
   * Sets nothing, since all lookups go through the static tables, so every instance behaves alike.
   */
  public AppDataBinderMapper() {
  }

  static {
    // Runs once at class load, before any method can read the table; open_dialog_web, for example,
    // maps to 8 and so selects the DialogWebBinding case.
    layoutIdToCode.put(LayoutRes.open__item_permissions, LAYOUT_ITEMPERMISSIONS);
    layoutIdToCode.put(LayoutRes.open__layout_splash_ad, LAYOUT_OPENLAYOUTSPLASHAD);
    layoutIdToCode.put(LayoutRes.open__layout_welcome1, LAYOUT_OPENLAYOUTWELCOME1);
    layoutIdToCode.put(LayoutRes.open__layout_welcome1_confirm, LAYOUT_OPENLAYOUTWELCOME1CONFIRM);
    layoutIdToCode.put(LayoutRes.open_activity_ad, LAYOUT_OPENACTIVITYAD);
    layoutIdToCode.put(LayoutRes.open_activity_container_title, LAYOUT_OPENACTIVITYCONTAINERTITLE);
    layoutIdToCode.put(LayoutRes.open_dialog_ad, LAYOUT_OPENDIALOGAD);
    layoutIdToCode.put(LayoutRes.open_dialog_web, LAYOUT_OPENDIALOGWEB);
    layoutIdToCode.put(LayoutRes.open_fragment_about, LAYOUT_OPENFRAGMENTABOUT);
    layoutIdToCode.put(LayoutRes.open_fragment_tab_container, LAYOUT_OPENFRAGMENTTABCONTAINER);
    layoutIdToCode.put(LayoutRes.open_include_header, LAYOUT_OPENINCLUDEHEADER);
    layoutIdToCode.put(LayoutRes.open_item_about_opt2, LAYOUT_OPENITEMABOUTOPT2);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list on each call, in the order shown, with capacity 9 for the nine mappers
    // added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.ui.binding.screens.ads.AdBinderMapper());
    result.add(new app.ui.binding.screens.splash.SplashBinderMapper());
    result.add(new app.ui.binding.web.WebBinderMapper());
    result.add(new app.binding.ViewBinderMapper());
    result.add(new ads.nativeview.ViewDataBinderMapper());
    result.add(new ConsoleBinderMapper());
    result.add(new app.cache.prefs.store.StoreBinderMapper());
    result.add(new app.navigation.router2.WebDataBinderMapper());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int index) {
      // Rejects a missing or empty array first, because views[0] is read further down.
      if(null == views||0 == views.length){
          return null;
      }

      // The index argument is looked up as a layout id; an id absent from layoutIdToCode yields 0
      // and so returns null.
      if (1 > layoutIdToCode.get(index) ) {
          return null;
      }
      // A first view that already carries a tag returns null and never reaches the exception
      // below.
      if (null != views[0].getTag()) {
          return null;
      }
      // Reached only for a known layout whose first view has no tag; this overload has no path
      // that builds a binding, so callers get either null or this exception.
      throw new RuntimeException(StringDecryptor.decrypt(new byte[]{}, 235));
  }

  @Override
  public int getLayoutId(String tag) {
      // A null tag gets 0 before the map lookup, the same value as an unknown name.
      if(null == tag){
          return 0;
      }
    // Unboxing happens only after the null check, so a missing name gives 0 rather than a
    // NullPointerException.
    Integer tmpVal = LayoutIds.nameToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIdToCode.get(layoutId);
    if(0 >= localizedLayoutId){
        return null;
    }
    // The tag is read only after the layout is known, so an untagged view of an unmapped layout
    // returns null rather than throwing.
    final Object tag = view.getTag();
    if(null == tag) {
      throw new RuntimeException(ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(new byte[]{}, 17));
    }
    // The view tag must name the layout the binding was generated for.
    switch(localizedLayoutId) {
      // Each case follows one pattern: the tag must equal the string expected for this layout, and
      // then the matching binding is built on the view. Any other tag throws an
      // IllegalArgumentException whose message is built from that tag.
      case  LAYOUT_ITEMPERMISSIONS: {
        if (ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(new byte[]{}, 74).equals(tag)) {
            return new PermissionsBinding(component, view);
        }
        throw new IllegalArgumentException(StringAppender.appendTag(new byte[]{}, 17, new StringBuilder(), tag));
      }
      // The comparison calls equals on the expected string, so a tag that is not a String is
      // simply unequal and falls through to the throw.
      case  LAYOUT_OPENLAYOUTSPLASHAD: {
        if (ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(new byte[]{}, 204).equals(tag)) {
            return new SplashAdBinding(component, view);
        }
        throw new IllegalArgumentException(StringAppender.appendTag(new byte[]{}, 86, new StringBuilder(), tag));
      }
      case  LAYOUT_OPENLAYOUTWELCOME1: {
        if (StringDecryptor.decrypt(new byte[]{}, 236).equals(tag)) {
            return new Welcome1Binding(component, view);
        }
        // This case and several later ones build the message with appendTagHint rather than
        // appendTag; both receive the tag that failed.
        throw new IllegalArgumentException(StringAppender.appendTagHint(new byte[]{}, 80, new StringBuilder(), tag));
      }
      case  LAYOUT_OPENLAYOUTWELCOME1CONFIRM: {
        if (ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(new byte[]{}, 158).equals(tag)) {
            return new Welcome1ConfirmBinding(component, view);
        }
        throw new IllegalArgumentException(StringAppender.appendTag(new byte[]{}, 72, new StringBuilder(), tag));
      }
      case  LAYOUT_OPENACTIVITYAD: {
        if (ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(new byte[]{}, 249).equals(tag)) {
            return new ActivityAdBinding(component, view);
        }
        throw new IllegalArgumentException(StringAppender.appendTag(new byte[]{}, 233, new StringBuilder(), tag));
      }
      case  LAYOUT_OPENACTIVITYCONTAINERTITLE: {
        if (ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(new byte[]{}, 211).equals(tag)) {
            return new ActivityContainerTitleBinding(component, view);
        }
        throw new IllegalArgumentException(StringAppender.appendTagHint(new byte[]{}, 12, new StringBuilder(), tag));
      }
      case  LAYOUT_OPENDIALOGAD: {
        if (StringDecryptor.decrypt(new byte[]{}, 181).equals(tag)) {
            return new DialogAdBinding(component, view);
        }
        throw new IllegalArgumentException(StringAppender.appendTagHint(new byte[]{}, 88, new StringBuilder(), tag));
      }
      case  LAYOUT_OPENDIALOGWEB: {
        if (ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(new byte[]{}, 78).equals(tag)) {
            return new DialogWebBinding(component, view);
        }
        throw new IllegalArgumentException(StringAppender.appendTag(new byte[]{}, 31, new StringBuilder(), tag));
      }
      case  LAYOUT_OPENFRAGMENTABOUT: {
        if (StringDecryptor.decrypt(new byte[]{}, 96).equals(tag)) {
            return new FragmentAboutBinding(component, view);
        }
        throw new IllegalArgumentException(StringAppender.appendTagHint(new byte[]{}, 122, new StringBuilder(), tag));
      }
      case  LAYOUT_OPENFRAGMENTTABCONTAINER: {
        if (ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(new byte[]{}, 95).equals(tag)) {
            return new FragmentTabContainerBinding(component, view);
        }
        throw new IllegalArgumentException(StringAppender.appendTagHint(new byte[]{}, 218, new StringBuilder(), tag));
      }
      case  LAYOUT_OPENINCLUDEHEADER: {
        if (StringDecryptor.decrypt(new byte[]{}, 206).equals(tag)) {
            return new IncludeHeaderBinding(component, view);
        }
        throw new IllegalArgumentException(StringAppender.appendTagHint(new byte[]{}, 184, new StringBuilder(), tag));
      }
      // Last of the twelve cases. A new layout needs a code constant, a put in the static block, a
      // case here and a name entry in LayoutIds.
      case  LAYOUT_OPENITEMABOUTOPT2: {
        if (StringDecryptor.decrypt(new byte[]{}, 100).equals(tag)) {
            return new AboutOpt2Binding(component, view);
        }
        throw new IllegalArgumentException(StringAppender.appendTag(new byte[]{}, 149, new StringBuilder(), tag));
      }
    }
    // Reached for a positive code that matches no case, which none of the entries put in the
    // static block produce.
    return null;
  }

  /**
   * Holds the table that getLayoutId reads, from tag string to layout resource id, and fills it
   * when LayoutIds is first initialized.
   */
  public static class LayoutIds {
    public static final HashMap<String, Integer> nameToLayoutId;

    static {
      nameToLayoutId = new HashMap<String, Integer>(12);
      // The values are the same resource ids keyed in layoutIdToCode, so an id found here can be
      // passed on to getDataBinder.
      nameToLayoutId.put((ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(new byte[]{}, 178)), LayoutRes.open__item_permissions);
      nameToLayoutId.put((ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(new byte[]{}, 0)), LayoutRes.open__layout_splash_ad);
      nameToLayoutId.put((StringDecryptor.decrypt(new byte[]{}, 170)), LayoutRes.open__layout_welcome1);
      nameToLayoutId.put((StringDecryptor.decrypt(new byte[]{}, 30)), LayoutRes.open__layout_welcome1_confirm);
      nameToLayoutId.put((StringDecryptor.decrypt(new byte[]{}, 30)), LayoutRes.open_activity_ad);
      nameToLayoutId.put((ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(new byte[]{}, 167)), LayoutRes.open_activity_container_title);
      nameToLayoutId.put((StringDecryptor.decrypt(new byte[]{}, 115)), LayoutRes.open_dialog_ad);
      nameToLayoutId.put((StringDecryptor.decrypt(new byte[]{}, 153)), LayoutRes.open_dialog_web);
      nameToLayoutId.put((StringDecryptor.decrypt(new byte[]{}, 146)), LayoutRes.open_fragment_about);
      nameToLayoutId.put((StringDecryptor.decrypt(new byte[]{}, 239)), LayoutRes.open_fragment_tab_container);
      nameToLayoutId.put((StringDecryptor.decrypt(new byte[]{}, 26)), LayoutRes.open_include_header);
      nameToLayoutId.put((StringDecryptor.decrypt(new byte[]{}, 77)), LayoutRes.open_item_about_opt2);
    }
  }
}
