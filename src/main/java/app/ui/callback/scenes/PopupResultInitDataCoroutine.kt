/*
 * Waits the scene's countData in seconds, then reports true once.
 */
package app.ui.callback.scenes

import kotlinx.coroutines.delay

internal suspend fun popupResultInitData(fragment: ScenesResultFragment) {
    // For example, a countData of 3 gives a 3000 ms delay.
    delay(fragment.viewModel.scene.countData * 1000L)
    fragment.listener?.accept(fragment, true)
    fragment.listener = null
}
