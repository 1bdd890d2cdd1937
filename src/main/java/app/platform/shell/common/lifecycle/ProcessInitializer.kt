package app.platform.shell.common.lifecycle

/**
 * Set-up steps of a process, run by app.base.lib.core.app.delegate.ApplicationDelegate:
 * [setupProcessInfo] then [loadRouteData] when the base context is attached, [initRouter] when the
 * Application is created.
 */
interface ProcessInitializer {

    /** Sets up the process environment of the process [name]; [main] is true for a secondary ("package:suffix") process. */
    fun initRouter(name: String, main: Boolean)

    /** Sets up what the process's logging needs. */
    fun setupProcessInfo()

    /** Loads the app's configuration once logging is set up. */
    fun loadRouteData()
}
