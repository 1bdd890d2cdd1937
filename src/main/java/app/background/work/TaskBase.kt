package app.background.work

/** A background task that is started once and can be stopped again. */
abstract class TaskBase {
    abstract fun start()

    abstract fun stop()
}
