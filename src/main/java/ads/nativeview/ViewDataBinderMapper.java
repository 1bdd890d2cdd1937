/*
 * Maps layout ids to binding classes for the data-binding library. getLayoutId turns a tag string
 * into a layout id through the nested lookup table. getDataBinder turns a layout id into one of
 * four internal codes via layoutTypes, checks the root view's tag against the string that code
 * expects, and builds the matching binder. Both tables are filled by static initializers, so they
 * are ready before any method runs.
 */
package ads.nativeview;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ads.crypto.messages.format.MessageBuilder;
import app.crypto.StringDecryptor;
import ads.nativeview.binding.ActivityAdBinder;
import ads.nativeview.binding.DefaultNativeBinder;
import ads.nativeview.binding.DefaultNativeModelBinder;
import ads.nativeview.binding.FullNativeBinder;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewDataBinderMapper extends DataBinderMapper {

  /**
   * Codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the layout
   * is not handled here.
   */
  private static final int LAYOUT_APIACTIVITYADBINDER = 1;

  private static final int LAYOUT_APIDEFAULTNATIVEBINDER = 2;

  private static final int LAYOUT_APIDEFAULTNATIVEMODELBINDER = 3;

  private static final int LAYOUT_APIFULLNATIVEBINDER = 4;

  public static final SparseIntArray layoutTypes = new SparseIntArray(4);

  static {
    layoutTypes.put(ApiIds.api_activity_ad, LAYOUT_APIACTIVITYADBINDER);
    layoutTypes.put(ApiIds.api_default_native, LAYOUT_APIDEFAULTNATIVEBINDER);
    layoutTypes.put(ApiIds.api_default_native_model, LAYOUT_APIDEFAULTNATIVEMODELBINDER);
    layoutTypes.put(ApiIds.api_full_native, LAYOUT_APIFULLNATIVEBINDER);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The data-binding framework also consults mappers returned here, so layouts this class does
    // not know can still be bound by the base adapters mapper.
    ArrayList<DataBinderMapper> arrayList = new ArrayList<DataBinderMapper>(1);

    arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return arrayList;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int internalId) {
    // A null or empty array yields null before views[0] is touched.
    if (views == null || views.length == 0) {
      return null;
    }
    int id = layoutTypes.get(internalId);
    if (id > 0) {
      if (views[0].getTag() == null) {
        throw new RuntimeException(ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(new byte[]{}, 225));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives null from the map. The next line turns that into 0 rather than unboxing
    // null, which would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.layoutIdByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int internalId) {
    // For example, ApiIds.api_full_native gives 4 and reaches the FullNativeBinder case. Any id
    // never put into layoutTypes gives 0, skips the block and returns null.
    int id = layoutTypes.get(internalId);

    if (id > 0) {
      final Object tag = view.getTag();
      // A null tag fails here, before the switch, with RuntimeException rather than the
      // IllegalArgumentException used for a wrong tag.
      if (tag == null) {
        throw new RuntimeException(ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(new byte[]{}, 226));
      }
      switch (id) {
        case  LAYOUT_APIACTIVITYADBINDER: {
          // equals is called on the expected string, so a tag of another type or value is rejected
          // the same way. The offending tag is passed to the message builder for the exception
          // text.
          if (!StringDecryptor.decrypt(new byte[]{}, 147).equals(tag)) {
            throw new IllegalArgumentException(
                    MessageBuilder.formatMessage(new byte[]{}, 96, new StringBuilder(), tag));
          }
          return new ActivityAdBinder(component, view);
        }
        case  LAYOUT_APIDEFAULTNATIVEBINDER: {
          if (!ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(new byte[]{}, 102).equals(tag)) {
            throw new IllegalArgumentException(
                    MessageBuilder.joinMessage(new byte[]{}, 135, new StringBuilder(), tag));
          }
          return new DefaultNativeBinder(component, view);
        }
        case  LAYOUT_APIDEFAULTNATIVEMODELBINDER: {
          if (!ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(new byte[]{}, 243).equals(tag)) {
            throw new IllegalArgumentException(
                    MessageBuilder.formatMessage(new byte[]{}, 211, new StringBuilder(), tag));
          }
          return new DefaultNativeModelBinder(component, view);
        }
        case  LAYOUT_APIFULLNATIVEBINDER: {
          if (!ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(new byte[]{}, 56).equals(tag)) {
            throw new IllegalArgumentException(
                    MessageBuilder.formatMessage(new byte[]{}, 120, new StringBuilder(), tag));
          }
          return new FullNativeBinder(component, view);
        }
      }
    }
    return null;
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keys are tag strings and values are ApiIds layout ids. A lookup of an absent key returns
     * null, which getLayoutId turns into 0.
     */
    public static final HashMap<String, Integer> layoutIdByName = new HashMap<>(4);

    static {
      layoutIdByName.put(StringDecryptor.decrypt(new byte[]{}, 145), ApiIds.api_activity_ad);
      layoutIdByName.put(StringDecryptor.decrypt(new byte[]{}, 162), ApiIds.api_default_native);
      layoutIdByName.put(ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(new byte[]{}, 123), ApiIds.api_default_native_model);
      layoutIdByName.put(ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(new byte[]{}, 86), ApiIds.api_full_native);
    }
  }
}
