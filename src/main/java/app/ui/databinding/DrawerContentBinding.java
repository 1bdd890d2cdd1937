package app.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;

import ooo0Oo0.o0ooO.oOooooO;
import ooo0Oo0.o0ooO.oo000O_2;

public class DrawerContentBinding extends BaseFrameBinding {

    public long dirtyFlags = -1L;

    public DrawerContentBinding(oOooooO bindingComponent, View root) {
        super(bindingComponent, root, 0,
                (FrameLayout) oo000O_2.ooO0O000(bindingComponent, root, 1, null, null)[0]);
        frame.setTag(null);
        root.setTag(ooo0Oo0.o0ooO.o0O0oo0.O00O0000.dataBinding, this);
        ooOo0000();
    }

    @Override
    public boolean o00OO0o() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void o0O0oo0() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public void ooOo0000() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        o0Oo0ooo();
    }

    @Override
    public boolean oo0oo0oo(int mField, Object input, int mRebindCallback) {
        return false;
    }

}
