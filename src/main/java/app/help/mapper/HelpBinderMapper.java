/*
 * Acts as a data-binding mapper for a module whose two layout tables are both empty, so it owns no
 * layouts and every lookup falls to its defaults. collectDependencies names the mappers that the
 * data-binding runtime also consults. getLayoutId turns any tag into 0. Both getDataBinder forms
 * return null after a tag check that cannot fire while VIEW_IDS stays empty.
 */
package app.help.mapper;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class HelpBinderMapper extends DataBinderMapper {
    // Maps layout resource ids to this module's internal layout numbers; this module has none.
    public static final SparseIntArray VIEW_IDS = new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Holds fifteen entries, the base-adapter mapper followed by fourteen app.databinding3
        // mappers, and the initial capacity matches that count.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(15);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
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

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
                                         int layoutId) {
        // A null or empty array has no first view to inspect, so the method returns null before it
        // touches views[0].
        if(views == null || views.length == 0) {
            return null;
        }
        // SparseIntArray.get returns 0 for a missing key, and with VIEW_IDS empty every layoutId
        // lands here as 0.
        int tag = VIEW_IDS.get(layoutId);
        // A positive number would mean a layout owned by this module, and that layout's root view
        // must carry a tag.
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
        // A null tag maps to 0, the same result as an unknown tag.
        if(tag == null) {
            return 0;
        }
        // LAYOUT_IDS is empty, so this lookup gives null and the method answers 0.
        Integer tmpVal = HelpLayoutIds.LAYOUT_IDS.get(tag);
        return tmpVal == null ? 0 : tmpVal.intValue();
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
                                         int layoutId) {
        // Runs the same check as the array form, but on a single view; with no owned layouts the
        // result is null.
        int tag = VIEW_IDS.get(layoutId);
        if (tag > 0) {
            Object tagObj = view.getTag();
            if (tagObj == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }


    @Override
    public String convertBrIdToString(int localId) {
        // This module declares no binding variables.
        return null;
    }

    public static class HelpLayoutIds {
        // Layout tag to layout resource id.
        public static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<String, Integer>(0);
    }
}
