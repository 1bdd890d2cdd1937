package app.navigation.router;

import app.ads.core.databinding.ActivitySplashBinding;
import app.ads.core.display.log.AdLogger;
import app.ui.model.KeyedValue;
import app.ads.core.display.router.model.element.Element;
import app.media.model.Consumer;
import app.storage.NameHolder;
import app.ui.SplashActivity;

public final class ActivityStateHandler implements Consumer {
    public final SplashActivity activity;
    public final SplashActivity.LaunchParams state;

    public ActivityStateHandler(SplashActivity activity, SplashActivity.LaunchParams state) {
        this.activity = activity;
        this.state = state;
    }

    @Override
    public final void accept(Object o) {
        SplashActivity activity = this.activity;
        SplashActivity.LaunchParams state = this.state;
        KeyedValue carrier = (KeyedValue) o;
        SplashActivity.Companion companion = SplashActivity.companion;
        AdLogger.logWithDefaults(NameHolder.INSTANCE,
                ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(new byte[]{}, 2),
                ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(new byte[]{}, 147) + carrier, null, 4, null);
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        Consumer<KeyedValue<Element>> pending = SplashActivity.pendingCallback;
        if (pending != null) {
            pending.accept(carrier);
        }
        // Ordinal 3 hides the overlay; ordinals 6 and 7 close the screen.
        int ordinal = carrier.status.ordinal();
        if (ordinal != 3) {
            if (ordinal == 6 || ordinal == 7) {
                SplashActivity.pendingCallback = null;
                activity.finish();
            }
        } else {
            ((ActivitySplashBinding) activity.getBinding()).overlayView.setVisibility(8);
            state.external = true;
        }
    }
}
