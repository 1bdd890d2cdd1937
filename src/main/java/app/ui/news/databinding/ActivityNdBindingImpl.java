/*
 * Collects the news web page's six views by id for its superclass: the back and close controls,
 * the title, the web view, a progress bar and a container frame. The public constructor builds the
 * array, and the private one casts it slot by slot, first wrapping the progress bar in a
 * ProgressInclude.
 */
package app.ui.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.android.nwctsiu.dkhctstech.R;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import app.client.news.main.databinding.ActivityNewsWebBinding;

/** Binding of layout news_activity_nd (NewsDataBinderMapper creates it when the layout's root tag matches). */
public class ActivityNdBindingImpl extends ActivityNewsWebBinding {

    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.back_button, 0);
        VIEWS_WITH_IDS.put(R.id.close_button, 1);
        VIEWS_WITH_IDS.put(R.id.title_view, 2);
        VIEWS_WITH_IDS.put(R.id.web_view, 3);
        VIEWS_WITH_IDS.put(R.id.progress_bar, 4);
        VIEWS_WITH_IDS.put(R.id.container_layout, 5);
    }

    public ActivityNdBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // The count 6 sizes the slots for indices 0 to 5 in the table, so it has to grow with any
        // new entry.
        this(component, root, mapBindings(component, root, 6, null, VIEWS_WITH_IDS));
    }

    private ActivityNdBindingImpl(@Nullable DataBindingComponent component, @NonNull View root, Object[] b) {
        super(component, root, 0, (View) b[0], (View) b[1], (TextView) b[2], (WebView) b[3], new ProgressInclude((ProgressBar) b[4]), (FrameLayout) b[5]);
        setRootTag(root);
        invalidateAll();
    }
}
