/*
 * A data-binding mapper for two layouts. It checks a view's root tag against the layout id, then
 * builds the matching binding class around the view. Any other layout gets null and an unknown tag
 * gets 0, so the data-binding library moves on to other mappers, such as the base adapters mapper
 * listed as a dependency.
 */
package app.battery.mapper;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.battery.R;
import app.battery.binding.BatteryChargeBinding;
import app.battery.binding.BatteryHomeBinding;

/**
 * Resolves the charge page's two layouts (battery_fragment_home and the charge panel it includes,
 * battery_charge_home_layout) to their binding classes.
 */
public class BatteryBinderMapper extends DataBinderMapper {

    // Layout tag to layout resource id.
    private static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<String, Integer>(2);

    static {
        LAYOUT_IDS.put("layout/battery_fragment_home_0", R.layout.battery_fragment_home);
        LAYOUT_IDS.put("layout/battery_charge_home_layout_0", R.layout.battery_charge_home_layout);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The base adapters mapper is returned as a dependency, so its bindings are resolved
        // alongside these two layouts.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId != R.layout.battery_fragment_home && layoutId != R.layout.battery_charge_home_layout) {
            return null;
        }
        final Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // The tag must map back to the same layout. For example, a root tagged
        // layout/battery_charge_home_layout_0 passed with the home layout id throws, because the
        // map gives the charge layout's id.
        if (!Integer.valueOf(layoutId).equals(LAYOUT_IDS.get(tag))) {
            throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
        }
        return layoutId == R.layout.battery_fragment_home
                ? new BatteryHomeBinding(component, view)
                : new BatteryChargeBinding(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Neither layout has a merge root.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null or unknown tag gives 0, meaning no layout of this mapper.
        Integer id = tag == null ? null : LAYOUT_IDS.get(tag);
        return id == null ? 0 : id;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Neither layout declares variables.
        return null;
    }
}
