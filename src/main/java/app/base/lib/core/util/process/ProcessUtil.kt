package app.base.lib.core.util.process

import android.app.Application
import android.os.Build
import java.io.File

object ProcessUtil {

    /** The name of this process ("package" or "package:suffix"), or "" when it can't be read. */
    @JvmStatic
    fun getProcessName(): String {
        if (Build.VERSION.SDK_INT >= 28) {
            val name: String? = Application.getProcessName()
            if (!name.isNullOrEmpty()) return name
        }
        return try {
            File("/proc/self/cmdline").readText().trim { it <= ' ' }
        } catch (e: Exception) {
            ""
        }
    }
}
