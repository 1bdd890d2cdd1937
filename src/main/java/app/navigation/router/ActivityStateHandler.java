/*
 * Handles each KeyedValue event for the splash screen. It logs the event, ignores it once the
 * activity is finishing or destroyed, forwards it to any pending callback held by
 * SplashActivity.Companion, and then acts on the event kind's ordinal. The LaunchParams it was
 * built with is changed when the overlay is hidden.
 */
package app.navigation.router;

import android.view.View;
import ads.nativeview.binding.ActivityAdBinder;
import app.ui.model.KeyedValue;
import app.ui.element.Element2;
import app.media.model.Consumer;
import app.storage.NameHolder;
import app.ui.SplashActivity;

public final class ActivityStateHandler implements Consumer<KeyedValue<Element2>> {
    public final SplashActivity activity;
    public final SplashActivity.LaunchParams state;

    public ActivityStateHandler(SplashActivity activity, SplashActivity.LaunchParams state) {
        this.activity = activity;
        this.state = state;
    }

    @Override
    public final void accept(KeyedValue<Element2> carrier) {
        SplashActivity activity = this.activity;
        SplashActivity.LaunchParams state = this.state;
        NameHolder.INSTANCE.log(
                ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(new byte[]{}, 2),
                ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(new byte[]{}, 147) + carrier);
        // Once the activity is finishing or destroyed, the event is neither forwarded to the
        // pending callback nor applied to views.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        Consumer<KeyedValue<Element2>> pending = SplashActivity.Companion.getPendingCallback();
        if (pending != null) {
            pending.accept(carrier);
        }
        // Ordinal 3 hides the overlay; ordinals 6 and 7 close the screen.
        int ordinal = carrier.getKind().ordinal();
        if (ordinal != 3) {
            if (ordinal == 6 || ordinal == 7) {
                // Clearing the pending callback before finishing means later events reaching this
                // handler find no callback to forward to.
                SplashActivity.Companion.setPendingCallback(null);
                activity.finish();
            }
        } else {
            activity.getBinding().overlayView.setVisibility(View.GONE);
            // The shared LaunchParams is flagged right after the overlay is hidden, so other
            // holders of the same state see the change.
            state.setExternalAd(true);
        }
    }
}
