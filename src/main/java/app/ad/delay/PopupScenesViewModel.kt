package app.ad.delay

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.media.model.Slot
import app.media.util.AnimationCache
import app.navigation.router.ActivityRouter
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

    /** The host page's step (SceneFragment's steps 1 to 5; 0 once reported). */
    var stage = 0

    /** Whether the host's link is still to be opened (it is opened once). */
    val waitingForResult = AtomicBoolean(true)

    /** The host's result: whether the primary link's ad is loaded ([adLoadState]). */
    val resultEvent: LiveDataHolder<Slot<Boolean>> get() = adLoadState

    fun shouldShowScene(): Boolean = active.get()

    fun shouldOpenLink(): Boolean = adLoadState.value?.value == true

    fun canOpen(activity: Activity, link: String): Boolean = !activity.isFinishing && ActivityRouter.instance.hasCount(link)

    fun getStageText(): String = stage.toString()

    /** Reports the reached stage under the scene's id, then starts over. */
    fun reportAndReset() {
        AnimationCache.registerAssets(scene.sceneId, mapOf(getStageText() to stage.toString()))
        stage = 0
    }

    fun close(activity: Activity) {
        active.set(false)
        activity.finish()
    }

    /** The host stopped while its page was visible: a link not opened by then is given up, and the host closes. */
    fun onExecute(activity: Activity) {
        if (waitingForResult.get()) close(activity)
    }

    companion object {
        val logTag: String = PopupScenesViewModel::class.java.simpleName
    }
}

/** The scene of the page's arguments, as the host's callbacks ask for it. */
fun PopupScenesViewModel.getScene(): PickerState = scene
