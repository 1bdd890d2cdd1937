package app.base.common.popup

import androidx.fragment.app.FragmentManager
import app.ad.dialog.AdDialog
import app.media.model.Consumer
import app.ui.element.Element2
import app.ui.model.KeyedValue
import app.ui.model.element.ElementKind

/**
 * Shows the popup ad of a placement (e.g. "extra_mfzs") in the app's ad dialog ([AdDialog]) over the given fragment
 * manager, and reports how it ended, once: closed or dismissed -> [PopupCallback.onClose]; failed, or a fragment
 * manager that can no longer show a dialog -> [PopupCallback.onError].
 */
object PopupManager {

    fun show(placement: String, fragmentManager: FragmentManager, callback: PopupCallback) {
        if (fragmentManager.isStateSaved || fragmentManager.isDestroyed) {
            callback.onError("cannot show $placement now")
            return
        }
        val dialog = AdDialog()
        dialog.config = AdDialog.Config(placement, true, false, true)
        dialog.listener = object : Consumer<KeyedValue<Element2>> {
            private var reported = false

            override fun accept(event: KeyedValue<Element2>) {
                if (reported) return
                when (event.kind) {
                    ElementKind.CLOSED, ElementKind.DEFAULT -> {
                        reported = true
                        callback.onClose()
                    }
                    ElementKind.FAILED, ElementKind.ERROR -> {
                        reported = true
                        callback.onError(event.kind.name)
                    }
                    else -> {}
                }
            }
        }
        dialog.show(fragmentManager, placement)
    }
}
