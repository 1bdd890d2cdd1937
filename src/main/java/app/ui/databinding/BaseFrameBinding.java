package app.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;

import ooo0Oo0.o0ooO.oo000O_2;

public abstract class BaseFrameBinding extends oo000O_2 {

    public static final int defaultLayoutId = 0;

    public final FrameLayout frame;

    public BaseFrameBinding(Object $localFieldCount, View $root, int mLocalFieldCount, FrameLayout frame) {
        super($localFieldCount, $root, mLocalFieldCount);
        this.frame = frame;
    }
}
