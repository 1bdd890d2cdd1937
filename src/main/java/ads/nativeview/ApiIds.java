package ads.nativeview;

import com.android.nwctsiu.dkhctstech.R;

/**
 * Layout resource ids, the app's R.layout values, under the names ViewDataBinderMapper and SplashActivity use.
 */
public final class ApiIds {
    public static final int api_activity_ad = R.layout.api_activity_ad;
    public static final int api_default_native = R.layout.api_default_native;
    public static final int api_default_native_model = R.layout.api_default_native_model;
    public static final int api_full_native = R.layout.api_full_native;

    private ApiIds() {
    }
}
