package app.console

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.android.nwctsiu.dkhctstech.R
import io.reactivex.rxjava3.core.Completable

/**
 * A request to show the console as a dialog: [show] puts a [ConsoleDialog] on the given fragment manager and
 * completes when the dialog is dismissed. Shown only once the console is enabled (see [ConsoleDialogTask]).
 */
class DialogFragmentRequest {

    fun show(manager: FragmentManager, tag: String): Completable = Completable.create { emitter ->
        val dialog = ConsoleDialog()
        dialog.onDismissed = { if (!emitter.isDisposed) emitter.onComplete() }
        dialog.show(manager, tag)
    }

    /** The console's dialog: a full-width frame that holds the console page ([ConsoleFragment]). */
    class ConsoleDialog : DialogFragment() {

        var onDismissed: (() -> Unit)? = null

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(inflater.context).apply {
                id = R.id.console_dialog_frame
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            if (childFragmentManager.findFragmentById(view.id) == null) {
                childFragmentManager.beginTransaction().add(view.id, ConsoleFragment()).commit()
            }
        }

        override fun onDismiss(dialog: DialogInterface) {
            super.onDismiss(dialog)
            onDismissed?.invoke()
            onDismissed = null
        }
    }
}
