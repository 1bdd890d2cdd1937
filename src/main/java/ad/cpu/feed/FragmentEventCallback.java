/*
 * Routes keyed lifecycle events to a nullable set of lifecycle callbacks, together with the
 * fragment activity captured at construction. Each event's value is cast to Element2 and handed to
 * a save, unbind or clear handler, chosen by the position of the event's kind in its enum.
 */
package ad.cpu.feed;

import androidx.fragment.app.FragmentActivity;

import app.media.model.Consumer;
import app.view.model.LifecycleCallbacks;
import app.ui.model.KeyedValue;
import app.ui.element.Element2;
import codec.text.bytes.ByteText;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentEventCallback implements Consumer {

    public final LifecycleCallbacks eventData;
    public final FragmentActivity activity;

    public FragmentEventCallback(LifecycleCallbacks lifecycleCallbacks, FragmentActivity fragmentActivity) {
        this.eventData = lifecycleCallbacks;
        this.activity = fragmentActivity;
    }

    @Override
    public final void accept(Object obj) {
        // Any object that is not a KeyedValue fails here with a ClassCastException.
        KeyedValue event = (KeyedValue) obj;
        LifecycleCallbacks lifecycleCallbacks = this.eventData;
        FragmentActivity fragmentActivity = this.activity;
        Intrinsics.checkNotNullParameter(fragmentActivity, ByteText.ByteStrings.decode(new byte[]{}, 208));
        // Dispatches on the ordinal of the event kind.
        int ordinal = event.getKind().ordinal();
        // Ordinal 3 saves, 4 unbinds and 7 clears the snapshot, and every other kind is ignored;
        // reordering the kind enum's constants would send events to the wrong handler.
        if (ordinal != 3) {
            if (ordinal != 4) {
                if (ordinal != 7) {
                    return;
                }
                // With null callbacks every kind becomes a no-op, though the activity null check
                // above still runs first.
                if (lifecycleCallbacks != null) {
                    lifecycleCallbacks.onClearSnapshot(fragmentActivity, (Element2) event.getValue());
                    return;
                }
                return;
            }
            if (lifecycleCallbacks != null) {
                lifecycleCallbacks.onUnbindSnapshot(fragmentActivity, (Element2) event.getValue());
                return;
            }
            return;
        }
        if (lifecycleCallbacks != null) {
            lifecycleCallbacks.onSaveSnapshot(fragmentActivity, (Element2) event.getValue());
        }
    }

}
