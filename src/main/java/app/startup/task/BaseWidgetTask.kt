package app.startup.task

/** A start-up task: [StartupTaskManager][app.base.lib.startup.task.StartupTaskManager] runs it once the process is set up. */
abstract class BaseWidgetTask : Runnable {
    abstract fun execute()

    override fun run() = execute()
}
