package app.ui.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.core.news.ui.LayoutIds;
import app.news.binding.MergedBinderMapper;

public class NewsTabLayoutBinding extends NewsPagerBaseBinding {

    public static final ooo0Oo0.o0ooO.oo000O_2.oOooooO sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    public NewsTabLayoutBinding(ooo0Oo0.o0ooO.oOooooO bindingComponent, View view) {
        this(bindingComponent, view, ooo0Oo0.o0ooO.oo000O_2.ooO0O000(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    // Receives the views mapped once from the layout.
    private NewsTabLayoutBinding(ooo0Oo0.o0ooO.oOooooO bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1, (NewsLayoutErrorBinding) bindings[1], (ProgressBar) bindings[4], (ViewPager) bindings[3], (ConstraintLayout) bindings[0], (TabLayout) bindings[2]);
        this.dirtyFlags = -1L;
        if (this.errorLayout != null) {
            this.errorLayout.o0O0oo0 = this;
        }
        this.rootLayout.setTag(null);
        view.setTag(ooo0Oo0.o0ooO.o0O0oo0.O00O0000.dataBinding, this);
        ooOo0000();
    }

    @Override
    public boolean o00OO0o() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.errorLayout.o00OO0o()) {
            return true;
        }
        return false;
    }

    @Override
    public void o0O0oo0() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        this.errorLayout.oOOooo();
    }

    @Override
    public void oOOO0ooo(ooo0Oo0.o0O0oo0.oO0oOOo0_2 lifecycleOwner) {
        super.oOOO0ooo(lifecycleOwner);
        this.errorLayout.oOOO0ooo(lifecycleOwner);
    }

    @Override
    public boolean oo0oo0oo(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        NewsLayoutErrorBinding newsLayoutErrorBinding = (NewsLayoutErrorBinding) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public void ooOo0000() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.errorLayout.ooOo0000();
        o0Oo0ooo();
    }

    static {
        ooo0Oo0.o0ooO.oo000O_2.oOooooO includedLayouts = new ooo0Oo0.o0ooO.oo000O_2.oOooooO(5);
        sIncludes = includedLayouts;
        includedLayouts.O00O0000(0, new String[]{}, new int[]{}, new int[]{LayoutIds.news_layout_error});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(MergedBinderMapper.tab_layout, 2);
        sparseIntArray.put(MergedBinderMapper.pager, 3);
        sparseIntArray.put(MergedBinderMapper.loading_pb, 4);
    }
}
