package app.ad.delay

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.media.model.Slot
import app.scenes.popup.manager.PopupScene
import picker.dialog.PickerState
import support.live.LiveDataHolder
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The state the pages of one popup scene share (the host activity's view model): the scene from the page's
 * arguments, the popup scene its request names, whether the scene's ad route has an ad ([adLoadState]) and
 * whether the scene is still active; the event parameters of the scene ([params]), and the progress of the popup
 * scene's task list (ShowTaskCoroutine): the list ([itemsData]) and the index of the task that changed ([countData]).
 */
class PopupScenesViewModel : ViewModel() {

    lateinit var scene: PickerState

    lateinit var popupConfig: PopupScene

    val adLoadState: LiveDataHolder<Slot<Boolean>> = LiveDataHolder()

    val active = AtomicBoolean(true)

    var params: Map<String, String> = emptyMap()

    val itemsData = MutableLiveData<List<Any>>()

    val countData = MutableLiveData<Int>()

    fun params(): Map<String, String> = params

    companion object {
        val logTag: String = PopupScenesViewModel::class.java.simpleName
    }
}
