/*
 * Maps Android layout resource ids to the generated binding classes for four console layouts, and
 * lists the other mappers to consult for layouts it does not handle. The layoutIds table turns a
 * resource id into one of the small constants that getDataBinder switches on. LayoutIdLookup turns
 * a tag string back into a resource id for getLayoutId. Both tables are filled by static
 * initializers when their class loads, before any lookup runs.
 */
package app.cache.prefs;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.common.base.module.core.CoreBinderMapper;
import app.common.base.module.widget.WidgetBinderMapper;
import app.console.core.panel.databinding.NqdtLayoutBinding;
import app.console.core.panel.databinding.PppItemBinding;
import app.console.core.panel.databinding.PppLayoutBinding;
import app.console.core.panel.databinding.PppLayoutListBinding;
import app.binding.ViewBinderMapper;
import app.feature.extra.ExtraBinderMapper;
import app.feature.main.MainBinderMapper;
import app.util.strings.builder.StringAppender;
import app.crypto.StringDecryptor;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import ooo0Oo0.text.codec.bytes.ByteStrings;

public class ConsoleBinderMapper extends DataBinderMapper {
  private static final int LAYOUT_NQDTLAYOUTCONSOLE = 1;

  private static final int LAYOUT_PPPITEMCONSOLE = 2;

  private static final int LAYOUT_PPPLAYOUTCONSOLE = 3;

  private static final int LAYOUT_PPPLAYOUTCONSOLELIST = 4;

  /**
   * Keys are layout resource ids and values are the constants 1 to 4. SparseIntArray.get returns 0
   * for an unknown key, so no constant uses 0, and the checks below treat 0 as "not ours".
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(4);

  static {
    layoutIds.put(R.layout.nqdt_layout_console, LAYOUT_NQDTLAYOUTCONSOLE);
    layoutIds.put(R.layout.ppp_item_console, LAYOUT_PPPITEMCONSOLE);
    layoutIds.put(R.layout.ppp_layout_console, LAYOUT_PPPLAYOUTCONSOLE);
    layoutIds.put(R.layout.ppp_layout_console_list, LAYOUT_PPPLAYOUTCONSOLELIST);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the six mappers added below, which data binding consults for
    // layouts this mapper does not bind.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new CoreBinderMapper());
    result.add(new WidgetBinderMapper());
    result.add(new MainBinderMapper());
    result.add(new ExtraBinderMapper());
    result.add(new ViewBinderMapper());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty view array, or a layout id missing from layoutIds (get yields 0), returns
    // null.
    if(views == null || views.length == 0 || (layoutIds.get(layoutId) <= 0)) {
      return null;
    }
    // Only the first view's tag is examined: a null tag throws, and any other tag falls through to
    // return null.
    if(views[0].getTag() == null) {
      throw new RuntimeException(ByteStrings.decode(new byte[]{}, 39));
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag that LayoutIdLookup does not contain.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.layoutIdByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    Object tag;
    // An unknown layoutId gives 0 from layoutIds, matches no case and reaches the final return
    // null.
    switch(layoutIds.get(layoutId)) {
      case(LAYOUT_NQDTLAYOUTCONSOLE): {
        // Each case checks the root view's tag the same way. A null tag raises RuntimeException,
        // and a tag unequal to that case's decoded expected string raises IllegalArgumentException
        // with the tag appended to the message. Only a matching tag builds the binding.
        tag = view.getTag();
        if(tag == null) throw new RuntimeException(ByteStrings.decode(new byte[]{}, 165));
        if (!ByteStrings.decode(new byte[]{}, 131).equals(tag)) {
          throw new IllegalArgumentException(StringAppender.concatDecoded(new byte[]{}, 117, new StringBuilder(), tag));
        }
        return new NqdtLayoutBinding(component, view);
      }
      case(LAYOUT_PPPITEMCONSOLE): {
        tag = view.getTag();
        if(tag == null) throw new RuntimeException(ByteStrings.decode(new byte[]{}, 165));
        if (!ByteStrings.decode(new byte[]{}, 149).equals(tag)) {
          throw new IllegalArgumentException(StringAppender.appendDecoded(new byte[]{}, 255, new StringBuilder(), tag));
        }
        return new PppItemBinding(component, view);
      }
      case(LAYOUT_PPPLAYOUTCONSOLE): {
        tag = view.getTag();
        if(tag == null) throw new RuntimeException(ByteStrings.decode(new byte[]{}, 165));
        if (!ByteStrings.decode(new byte[]{}, 196).equals(tag)) {
          throw new IllegalArgumentException(StringAppender.concatDecoded(new byte[]{}, 179, new StringBuilder(), tag));
        }
        return new PppLayoutBinding(component, view);
      }
      case(LAYOUT_PPPLAYOUTCONSOLELIST): {
        tag = view.getTag();
        if(tag == null) throw new RuntimeException(ByteStrings.decode(new byte[]{}, 165));
        if (!ByteStrings.decode(new byte[]{}, 24).equals(tag)) {
          throw new IllegalArgumentException(StringAppender.concatDecoded(new byte[]{}, 24, new StringBuilder(), tag));
        }
        return new PppLayoutListBinding(component, view);
      }
    }
    return null;
  }

  /**
   * Maps decoded tag strings to layout resource ids, four entries filled once at class load and
   * read only through getLayoutId.
   */
  public static class LayoutIdLookup {
    public static final HashMap<String, Integer> layoutIdByName = new HashMap<String, Integer>(4);
    static {
      layoutIdByName.put(StringDecryptor.decrypt(new byte[]{}, 178),R.layout.nqdt_layout_console);
      layoutIdByName.put(StringDecryptor.decrypt(new byte[]{}, 192),R.layout.ppp_item_console);
      layoutIdByName.put(ByteStrings.decode(new byte[]{}, 207),R.layout.ppp_layout_console);
      layoutIdByName.put(ByteStrings.decode(new byte[]{}, 203),R.layout.ppp_layout_console_list);
    }
  }
}
