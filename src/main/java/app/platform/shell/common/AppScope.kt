package app.platform.shell.common

import android.util.Log
import com.alibaba.android.arouter.launcher.ARouter

object AppScope {
    /**
     * Navigates to the ARouter [path] (a provider is created and initialised, a page is opened). A path that
     * is not a route ("/group/name") is logged and not followed: ARouter would throw on it.
     */
    @JvmStatic
    fun navigate(path: String): Any? {
        if (!path.startsWith("/") || path.indexOf('/', 1) < 0) {
            Log.w("AppScope", "not a route, not followed: $path")
            return null
        }
        return ARouter.getInstance().build(path).navigation()
    }
}
