package app.ad.delay

import app.media.model.Consumer
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the popup scene's tasks (its TaskGroup, [PopupScenesViewModel.popupConfig]) one after the other: shows the list, marks each task as
 * running (state 2) and then done (state 3), telling the list which row changed; then hands whether all tasks
 * succeeded to [onDone]. [extra] is not used.
 */
class ShowTaskCoroutine(
    val viewModel: PopupScenesViewModel,
    val onDone: Consumer<Boolean>?,
    val extra: Any?
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val actions = viewModel.popupConfig.getConfig()?.items.orEmpty()
        viewModel.itemsData.value = actions
        var allDone = true
        actions.forEachIndexed { index, action ->
            action.state = 2
            viewModel.countData.value = index
            val done = action.action()
            allDone = allDone && done
            action.state = 3
            viewModel.countData.value = index
        }
        onDone?.accept(allDone)
    }
}
