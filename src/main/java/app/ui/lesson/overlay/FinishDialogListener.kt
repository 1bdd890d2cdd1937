/*
 * When the user confirms, it stores the current time in the settings store and posts an event
 * through the fragment. If the hosting activity is a SwipeBackActivity, it then closes that
 * activity with no exit animation.
 */
package app.ui.lesson.overlay

import android.content.DialogInterface
import app.core.coroutines.Coroutines
import app.settings.store.SettingsStore
import app.ui.swipe.SwipeBackActivity
import ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000

class FinishDialogListener(
    @JvmField val fragment: EmptyScreenFragment,
) : DialogInterface.OnClickListener {
    override fun onClick(
        dialog: DialogInterface,
        which: Int,
    ) {
        SettingsStore.getInstance().setTertiaryLong(System.currentTimeMillis())

        Coroutines.postEvent(fragment, O00O0000.o0oOoOo0(byteArrayOf(), 228))

        fragment.activity?.let { activity ->
            (activity as? SwipeBackActivity)?.let {
                it.finish()
                // Calling this right after finish() with 0 for both animations makes the activity
                // close without a transition.
                it.overridePendingTransition(0, 0)
            }
        }
    }
}
