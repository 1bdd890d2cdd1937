package app.ad.callback.timeout

/** Posts a [StateChangeAction] to the main thread. */
class StateChangeRunnable(private val action: StateChangeAction) : Runnable {
    override fun run() {
        action.perform(false)
    }
}
