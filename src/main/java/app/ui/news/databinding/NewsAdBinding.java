/*
 * Concrete binding for the news ad layout. It maps the layout's views once into an eight-slot
 * array, placing each one by the id table in the static block. It passes the array to the base and
 * then tracks one dirty flag. The layout binds no variables or observable fields, so a rebind only
 * clears that flag.
 */
package app.ui.news.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.util.SparseIntArray;

import androidx.appcompat.widget.RunningBorderView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.news.binding.MergedBinderMapper;

public class NewsAdBinding extends NewsAdBaseBinding {

    /**
     * Maps view ids to slots in the bindings array that the private constructor casts into typed
     * fields.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit set of pending bindings, guarded by this instance's lock; 0 means nothing pending.
     */
    public long dirtyFlags;

    public NewsAdBinding(DataBindingComponent bindingComponent, View view) {
        // 8 is the array size, covering slots 0 through 7, and null means no included layouts.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, null, sViewsWithIds));
    }

    // Receives the views mapped once from the layout.
    private NewsAdBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (TextView) bindings[4], (TextView) bindings[5], (RunningBorderView) bindings[3], (ImageButton) bindings[7], (FrameLayout) bindings[2], (ConstraintLayout) bindings[1], (ImageView) bindings[6], (RelativeLayout) bindings[0]);
        // Starts with every bit set, so the binding counts as pending until the first execution;
        // invalidateAll then narrows it to 1.
        this.dirtyFlags = -1L;
        // Clears the tag that mapBindings read to find this view, so the tag is free once mapping
        // is done.
        this.contentLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions to evaluate, so executing only resets the flag, and
            // hasPendingBindings turns false.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change reported here ever triggers a rebind.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because the layout has no variables to track.
            this.dirtyFlags = 1L;
        }
        // Schedules the rebind that will call executeBindings.
        requestRebind();
    }

    static {
        // For example, news_close_iv goes to slot 7, which the constructor casts to ImageButton
        // and stores as closeButton.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(MergedBinderMapper.news_content_layout, 1);
        sparseIntArray.put(MergedBinderMapper.news_container_layout, 2);
        sparseIntArray.put(MergedBinderMapper.news_border, 3);
        sparseIntArray.put(MergedBinderMapper.news_ad_title, 4);
        sparseIntArray.put(MergedBinderMapper.news_ad_tv, 5);
        sparseIntArray.put(MergedBinderMapper.news_logo_iv, 6);
        sparseIntArray.put(MergedBinderMapper.news_close_iv, 7);
    }
}
