package app.games.modules.common.dialog

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

/**
 * Shows the game dialogs of [host] and hands each one's result to its callback when the dialog goes: the int a
 * dialog put in its arguments under [RESULT] (0 when it put none).
 */
class DialogHelper(val host: Fragment) {

    fun show(dialog: DialogFragment, manager: FragmentManager, tag: String, onResult: (Int) -> Unit) {
        dialog.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: androidx.lifecycle.LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    source.lifecycle.removeObserver(this)
                    onResult(dialog.arguments?.getInt(RESULT, 0) ?: 0)
                }
            }
        })
        dialog.show(manager, tag)
    }

    companion object {
        /** The arguments key under which a dialog leaves its result. */
        const val RESULT = "dialog_result"

        /** Leaves [result] in [dialog]'s arguments for [DialogHelper] to hand on. */
        @JvmStatic
        fun setResult(dialog: DialogFragment, result: Int) {
            val args = dialog.arguments ?: android.os.Bundle().also { dialog.arguments = it }
            args.putInt(RESULT, result)
        }
    }
}
