package app.runtime

/** Facts about the running app that the activity tracker asks for. */
object AppRuntime {
    @JvmStatic
    fun current(): AppRuntime = this

    /** Whether finishing all activities must wait for them to go: nothing in the app asks for the wait. */
    @JvmStatic
    fun needsFinishDelay(): Boolean = false
}
