package app.ui.web;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.core.modules.ui.ViewIds;
import ooo0Oo0.o0ooO.oOooooO;
import ooo0Oo0.o0ooO.oo000O_2;

public class WebPageBinding extends WebContainerBinding {

    public static final SparseIntArray viewsWithIds;
    // Non-zero while a rebind is pending
    public long dirtyFlags;
    public final LinearLayout rootLayout;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.toolbarContainer, 1);
        viewsWithIds.put(ViewIds.webContainer, 2);
    }

    public WebPageBinding(oOooooO bindingComponent, View root) {
        this(bindingComponent, root, oo000O_2.ooO0O000(bindingComponent, root, 3, null, viewsWithIds));
    }

    // bindings[0] is the root layout, the rest follow the indices in viewsWithIds
    private WebPageBinding(oOooooO bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
                , (FrameLayout) bindings[2]);
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(ooo0Oo0.o0ooO.o0O0oo0.O00O0000.dataBinding, this);
        ooOo0000();
    }

    @Override
    public boolean o00OO0o() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void o0O0oo0() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void ooOo0000() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        o0Oo0ooo();
    }

    @Override
    public boolean oo0oo0oo(int index, Object obj, int fieldId) {

        return false;
    }

}
