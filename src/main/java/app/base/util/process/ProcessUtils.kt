package app.base.util.process

import app.base.lib.core.util.process.ProcessUtil

object ProcessUtils {
    /** The name of this process ("package" or "package:suffix"), "" when it can't be read. */
    @JvmStatic
    fun getProcessName(): String = ProcessUtil.getProcessName()

    /** Whether [processName] names the app's main process: a "package:suffix" name is a secondary one. */
    @JvmStatic
    fun isMainProcess(processName: String): Boolean = !processName.contains(':')
}
