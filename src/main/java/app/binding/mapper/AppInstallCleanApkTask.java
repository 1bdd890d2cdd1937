package app.binding.mapper;

import com.android.nwctsiu.dkhctstech.R;

/**
 * Layout resource ids, the app's R.layout values, under the names BindingMapper use.
 */
public final class AppInstallCleanApkTask {
    public static final int layout_h5_draw_ep = R.layout.layout_h5_draw_ep;

    private AppInstallCleanApkTask() {
    }
}
