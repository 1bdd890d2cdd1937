package app.ads.binding;

import com.android.nwctsiu.dkhctstech.R;

/**
 * Layout resource ids, the app's R.layout values, under the names app.ads.binding.DataBinderMapperImpl use.
 */
public final class LayoutIds {
    public static final int data__hard_code_ad = R.layout.data__hard_code_ad;

    private LayoutIds() {
    }
}
