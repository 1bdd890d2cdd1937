package app.util

import android.app.ActivityManager
import android.content.Context
import android.os.Process
import app.base.lib.core.util.process.ProcessUtil

object ProcessInfo {
    /** The name of this process, as the system lists it, "" when it can't be read. */
    @JvmStatic
    fun getName(context: Context): String {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
        val pid = Process.myPid()
        val name = manager?.runningAppProcesses?.firstOrNull { it.pid == pid }?.processName
        return if (name.isNullOrEmpty()) ProcessUtil.getProcessName() else name
    }
}
