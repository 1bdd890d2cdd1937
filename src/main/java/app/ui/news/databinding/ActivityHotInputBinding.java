/*
 * Finds the hot-input page's input field and its submit and close views by id once, and hands them
 * typed to the superclass. The public constructor asks for a three-slot array filled from the id
 * table, and the private one casts each slot in order.
 */
package app.ui.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.android.nwctsiu.dkhctstech.R;
import android.widget.EditText;
import core.lib.news.feed.databinding.NewsActivityHotInputBinding;

/** Binding of layout news_activity_hot_input (NewsDataBinderMapper creates it when the layout's root tag matches). */
public class ActivityHotInputBinding extends NewsActivityHotInputBinding {

    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // The indices here are array slots: et_input goes to b[0] and is read as an EditText, so
        // moving an index means moving the matching cast below.
        VIEWS_WITH_IDS.put(R.id.et_input, 0);
        VIEWS_WITH_IDS.put(R.id.btn_submit, 1);
        VIEWS_WITH_IDS.put(R.id.btn_close, 2);
    }

    public ActivityHotInputBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 3, null, VIEWS_WITH_IDS));
    }

    private ActivityHotInputBinding(@Nullable DataBindingComponent component, @NonNull View root, Object[] b) {
        super(component, root, 0, (EditText) b[0], (View) b[1], (View) b[2]);
        setRootTag(root);
        invalidateAll();
    }
}
