/*
 * Maps four web layouts to the binding classes that wrap them, for the data-binding framework. The
 * static block turns each layout resource id into a small local constant, and getDataBinder
 * switches on that constant, checks the root view's tag, then builds the matching binding.
 * getLayoutId goes the other way, from a tag string to a layout resource id. collectDependencies
 * names three more mappers, so layouts unknown here can still be resolved by them.
 */
package app.navigation.router2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.web.ToolbarLayoutBindingImpl;
import app.ui.web.WebPageBinding;
import app.ui.web.WebToolbarBindingImpl;
import app.ui.web.WebViewBindingImpl;
import app.crypto.StringDecryptor;
import app.protect.text.builder.StringAppender;

public class WebDataBinderMapper extends DataBinderMapper {

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and 0 is how the
   * getDataBinder methods spot a layout that is not theirs.
   */
  private static final int LAYOUT_PI__ACTIVITY_TOOLBAR_WEB = 1;

  private static final int LAYOUT_PI__LAYOUT_WEB = 2;

  private static final int LAYOUT_PI__LAYOUT_WEB_EMBED = 3;

  private static final int LAYOUT_PI__LAYOUT_WEB_TOOLBAR = 4;

  /**
   * Keyed by layout resource id, valued by the local constants above; filled once in the static
   * block below.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(4);
  public static class LayoutIdLookup {

    /**
     * Lookup from a layout tag string to its layout resource id, read only by getLayoutId.
     */
    public static final HashMap<String, Integer> tagLayoutIds = new HashMap<>(4);

    static {
      tagLayoutIds.put(ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(new byte[0], 116), R.layout.pi__activity_toolbar_web);
      tagLayoutIds.put(StringDecryptor.decrypt2(new byte[0], 39), R.layout.pi__layout_web);
      tagLayoutIds.put(ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(new byte[0], 114), R.layout.pi__layout_web_embed);
      tagLayoutIds.put(ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(new byte[0], 19), R.layout.pi__layout_web_toolbar);
    }
  }

  static {
    // Each of the four layouts gets its own constant, so the switch in getDataBinder can tell them
    // apart.
    layoutIds.put(R.layout.pi__activity_toolbar_web, LAYOUT_PI__ACTIVITY_TOOLBAR_WEB);
    layoutIds.put(R.layout.pi__layout_web, LAYOUT_PI__LAYOUT_WEB);
    layoutIds.put(R.layout.pi__layout_web_embed, LAYOUT_PI__LAYOUT_WEB_EMBED);
    layoutIds.put(R.layout.pi__layout_web_toolbar, LAYOUT_PI__LAYOUT_WEB_TOOLBAR);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below.
    final ArrayList<DataBinderMapper> result = new ArrayList<>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.shared.lib.mvvm.core.DataBinderMapperImpl());
    result.add(new app.shared.lib.mvvm.widget.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array gives null before views[0] is read, so it can't throw an index error.
    if (views == null || views.length == 0) {
      return null;
    }
    // An unknown layoutId reads as 0, skips the tag check and falls through to the final null.
    final int localizedLayoutId = layoutIds.get(layoutId);
    // For a known layout, the first view's tag must be set or this throws; every path that does
    // not throw returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecryptor.decrypt2(new byte[0], 239));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, which callers read as no layout found.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.tagLayoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Same lookup as above: 0 means the layout belongs to no case here, and the method returns
    // null at the end.
    final int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag can't be matched, so this fails hard instead
        // of returning null.
        throw new RuntimeException(StringDecryptor.decrypt2(new byte[0], 173));
      }
      // Each case accepts only one exact tag string; any other tag throws
      // IllegalArgumentException, with the tag built into the message.
      switch(localizedLayoutId) {
        // The pi__activity_toolbar_web layout is bound by WebPageBinding.
        case  LAYOUT_PI__ACTIVITY_TOOLBAR_WEB: {
          if (StringDecryptor.decrypt2(new byte[0], 194).equals(tag)) {
            return new WebPageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringAppender.buildMessage(new byte[0], 186, new StringBuilder(), tag));
        }
        case  LAYOUT_PI__LAYOUT_WEB: {
          if (StringDecryptor.decrypt2(new byte[0], 7).equals(tag)) {
            return new WebViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringAppender.composeMessage(new byte[0], 109, new StringBuilder(), tag));
        }
        // The pi__layout_web_embed layout is bound by ToolbarLayoutBindingImpl, the class that
        // ToolbarLayoutBinding.inflate produces.
        case  LAYOUT_PI__LAYOUT_WEB_EMBED: {
          if (ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(new byte[0], 246).equals(tag)) {
            return new ToolbarLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringAppender.composeMessage(new byte[0], 43, new StringBuilder(), tag));
        }
        case  LAYOUT_PI__LAYOUT_WEB_TOOLBAR: {
          if (ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(new byte[0], 159).equals(tag)) {
            return new WebToolbarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringAppender.composeMessage(new byte[0], 91, new StringBuilder(), tag));
        }
      }
    }
    // Null here means this mapper does not handle the layout.
    return null;
  }
}
