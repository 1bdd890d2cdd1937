package reload.state.listener

/** Told when the user taps the empty or the error view of a state layout to load again. */
interface OnReloadingListener {
    fun onEmptyReload()

    fun onErrorReload()
}
