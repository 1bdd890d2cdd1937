/*
 * Binding for a news layout with tabs, a pager, a loading progress bar and an included error
 * layout. The constructor maps five views and wraps slot 1 in its own binding. It registers that
 * binding as contained, so it is included in this binding's pending check, execution, lifecycle
 * owner and invalidation. Its own dirty bits are 1 for a change in the error layout and 2 for a
 * full invalidation.
 */
package app.ui.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.news.binding.MergedBinderMapper;

public class NewsTabLayoutBinding extends NewsPagerBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    public NewsTabLayoutBinding(DataBindingComponent bindingComponent, View view) {
        // 5 slots cover the root, error layout, tab layout, pager and progress bar.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    // Receives the views mapped once from the layout; the included error layout (news_layout_error) by its id.
    private NewsTabLayoutBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 1 tells the base that one local field, the error layout binding as field 0, is observed.
        super(bindingComponent, view, 1, new LayoutErrorBinding(bindingComponent, (View) bindings[1]), (ProgressBar) bindings[4], (ViewPager) bindings[3], (ConstraintLayout) bindings[0], (TabLayout) bindings[2]);
        this.dirtyFlags = -1L;
        // Registers the nested binding so it is treated as part of this one.
        setContainedBinding(this.errorLayout);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock; the nested binding is asked even when this one has nothing
        // pending.
        if (this.errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Runs after this binding's flags are cleared, so the nested error layout is bound in the
        // same pass.
        executeBindingsOn(this.errorLayout);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same owner, so its lifecycle-aware bindings follow this
        // fragment's lifecycle.
        this.errorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the error layout, the only observed field; any other id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        NewsLayoutErrorBinding newsLayoutErrorBinding = (NewsLayoutErrorBinding) object;
        // Field id 0 means the whole object changed, which is the only change this binding reacts
        // to.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // ORed rather than assigned, so a pending full invalidation is kept; after
            // invalidateAll the flags would be 2, and this makes them 3.
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the full-invalidation bit, replacing any single error-layout bit.
            this.dirtyFlags = 2L;
        }
        // Invalidates the nested binding as well, so both rebind together.
        this.errorLayout.invalidateAll();
        requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The root and error layout ids come from the app's R class; the other three come from
        // MergedBinderMapper.
        sparseIntArray.put(com.android.nwctsiu.dkhctstech.R.id.root_layout, 0);
        sparseIntArray.put(com.android.nwctsiu.dkhctstech.R.id.error_layout, 1);
        sparseIntArray.put(MergedBinderMapper.tab_layout, 2);
        sparseIntArray.put(MergedBinderMapper.pager, 3);
        sparseIntArray.put(MergedBinderMapper.loading_pb, 4);
    }
}
