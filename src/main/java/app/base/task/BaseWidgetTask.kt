package app.base.task

/** A start-up task: [StartupTaskManager][app.base.lib.startup.task.StartupTaskManager] runs it once the process is set up. */
abstract class BaseWidgetTask : Runnable {
    abstract fun initialize()

    override fun run() = initialize()
}
