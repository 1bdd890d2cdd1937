/*
 * Maps three usage-stats layouts to their binding classes for the data-binding runtime. Two tables
 * drive it: VIEW_IDS turns a layout resource id into a local number from 1 to 3, and
 * UsageStatsLayoutIds.LAYOUT_IDS turns a layout tag string into the resource id.
 * getDataBinder(View) uses the local number to pick a case, then requires the view's tag to equal
 * that layout's tag before it builds the binding; getLayoutId goes the other way, from tag to
 * resource id. collectDependencies lists further mappers for the runtime, including
 * HelpBinderMapper.
 */
package app.usagestats.mapper;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class UsageStatsBinderMapper extends DataBinderMapper {

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Holds sixteen entries: the base-adapter mapper, HelpBinderMapper and then fourteen
        // app.databinding3 mappers; the initial capacity matches that count.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      result.add(new app.help.mapper.HelpBinderMapper());
        result.add(new app.databinding3.DataBinderMapperImpl());

        result.add(new app.databinding3.DataBinderMapperImpl());
        result.add(new app.databinding3.DataBinderMapperImpl());
        result.add(new app.databinding3.DataBinderMapperImpl());
        result.add(new app.databinding3.DataBinderMapperImpl());
        result.add(new app.databinding3.DataBinderMapperImpl());

      result.add(new app.databinding3.DataBinderMapperImpl());
        result.add(new app.databinding3.DataBinderMapperImpl());

        result.add(new app.databinding3.DataBinderMapperImpl());
        result.add(new app.databinding3.DataBinderMapperImpl());
        result.add(new app.databinding3.DataBinderMapperImpl());
        result.add(new app.databinding3.DataBinderMapperImpl());
        result.add(new app.databinding3.DataBinderMapperImpl());
        result.add(new app.databinding3.DataBinderMapperImpl());
        return result;
    }

  /**
   * Local numbers start at 1 because VIEW_IDS answers 0 for an unknown resource id, and 0 must not
   * pick a case.
   */
  private static final int LAYOUT_USAGESTATSFRAGMENTHOME = 1;
  private static final int LAYOUT_USAGESTATSITEMVIEW = 2;
  private static final int LAYOUT_USAGESTATSVIEWEMPTY = 3;
  // Maps layout resource ids to this module's internal layout numbers.
  public static final SparseIntArray VIEW_IDS = new SparseIntArray(3);

  static {
    VIEW_IDS.put(Layouts.usage_stats_fragment_home, LAYOUT_USAGESTATSFRAGMENTHOME);
    VIEW_IDS.put(Layouts.usage_stats_item_view, LAYOUT_USAGESTATSITEMVIEW);
    VIEW_IDS.put(Layouts.usage_stats_view_empty, LAYOUT_USAGESTATSVIEWEMPTY);
  }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
                                         int layoutId) {
        // Without a view there is no tag to check, so the result is null.
        if(views == null || views.length == 0) {
            return null;
        }
        // Uses the same lookup as the single-view form, but this form only checks the first view's
        // tag and builds no binding.
        int tag = VIEW_IDS.get(layoutId);
        if (tag > 0) {
            Object tagObj = views[0].getTag();
            if (tagObj == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Null and unknown tags both give 0.
        if(tag == null) {
            return 0;
        }
        // For example, "layout/usage_stats_item_view_0" returns Layouts.usage_stats_item_view, and
        // a tag missing from the table yields null and so 0.
        Integer tmpVal = UsageStatsLayoutIds.LAYOUT_IDS.get(tag);
        return tmpVal == null ? 0 : tmpVal.intValue();
    }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // A result of 0 means the layout is not one of the three here, and the method falls through to
    // null.
    int localizedLayoutId = VIEW_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The chosen case is confirmed against the root's tag, so a view with no tag is rejected
      // instead of being bound.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: layoutId Layouts.usage_stats_item_view gives local number 2, and a view tagged
      // "layout/usage_stats_item_view_0" then yields an AppItemBinding; the same layout with any
      // other tag throws IllegalArgumentException.
      switch(localizedLayoutId) {
        case LAYOUT_USAGESTATSFRAGMENTHOME: {
          if("layout/usage_stats_fragment_home_0".equals(tag)) {
            return new app.usagestats.binding.UsageStatsFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for usage_stats_fragment_home is invalid. Received: " + tag);
        }
        case LAYOUT_USAGESTATSITEMVIEW: {
          if("layout/usage_stats_item_view_0".equals(tag)) {
            return new app.usagestats.binding.AppItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for usage_stats_item_view is invalid. Received: " + tag);
        }
        case LAYOUT_USAGESTATSVIEWEMPTY: {
          if("layout/usage_stats_view_empty_0".equals(tag)) {
            // The empty-state layout is bound with ButtonItemBinding, which maps its btn, title
            // and subTitle ids.
            return new app.usagestats.binding.ButtonItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for usage_stats_view_empty is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when VIEW_IDS has no entry for layoutId.
    return null;
  }

    @Override
    public String convertBrIdToString(int localId) {
        // This module declares no binding variables.
        return null;
    }

    public static class UsageStatsLayoutIds {
        // Layout tag to layout resource id.
        public static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<String, Integer>(3);

        static {
            // These keys are the same tag strings that getDataBinder compares against, so a
            // renamed layout has to change in both places.
            LAYOUT_IDS.put("layout/usage_stats_fragment_home_0", Layouts.usage_stats_fragment_home);
            LAYOUT_IDS.put("layout/usage_stats_item_view_0", Layouts.usage_stats_item_view);
            LAYOUT_IDS.put("layout/usage_stats_view_empty_0", Layouts.usage_stats_view_empty);
        }
    }
}
