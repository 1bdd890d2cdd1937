package app.system.process.util

import app.base.util.process.ProcessUtils

object CoreUtil {
    /** Whether this is the app's main process (not a "package:suffix" one). */
    @JvmStatic
    fun isMainProcess(): Boolean = ProcessUtils.isMainProcess(ProcessUtils.getProcessName())
}
