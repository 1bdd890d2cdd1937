package app.ui.callback.scenes

import kotlinx.coroutines.delay

internal suspend fun popupResultInitData(fragment: ScenesResultFragment) {
    delay(fragment.getViewModel().getScene().countData * 1000L)
    fragment.isLoading?.accept(fragment, true)
    fragment.isLoading = null
}
