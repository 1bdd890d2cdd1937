package ad.nativeview.msg;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import ad.manager.render.AdParam;
import ad.manager.render.AdViewHost;
import ad.manager.render.AppHandler;
import nativeads.data.NativeData;

/**
 * The base of the native ad views (NativeMsgView): a frame over the slot's native data whose subclass builds its
 * views ({@link #initViews()}, at construction) and shows an ad ({@link #showAd}); {@link #closeAd()} takes the
 * view off the screen and reports the ad closed.
 */
public abstract class AppPopupViewModel extends FrameLayout {

    protected final AdSlot slot;
    protected NativeData nativeAdData;
    protected AdParam adParam;

    public AppPopupViewModel(Context context, AdSlot slot) {
        super(context);
        this.slot = slot;
        this.nativeAdData = slot != null && slot.nativeData != null ? slot.nativeData : new NativeData();
        initViews();
    }

    public abstract void initViews();

    public abstract void showAd(AdParam param, AdViewHost container);

    public void closeAd() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (adParam != null) {
            AppHandler.getInstance().closeAdParam(adParam);
        }
    }
}
