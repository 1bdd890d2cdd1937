package app.ad.delay

import androidx.lifecycle.ViewModel
import app.media.model.Slot
import app.scenes.popup.manager.PopupScene
import picker.dialog.PickerState
import support.live.LiveDataHolder
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The state the pages of one popup scene share (the host activity's view model): the scene from the page's
 * arguments, the popup scene its request names, whether the scene's ad route has an ad ([adLoadState]) and
 * whether the scene is still active.
 */
class PopupScenesViewModel : ViewModel() {

    lateinit var scene: PickerState

    lateinit var popupConfig: PopupScene

    val adLoadState: LiveDataHolder<Slot<Boolean>> = LiveDataHolder()

    val active = AtomicBoolean(true)

    companion object {
        val logTag: String = PopupScenesViewModel::class.java.simpleName
    }
}
