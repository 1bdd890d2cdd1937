package app.platform.shell.core

class PageRouterHelper private constructor() {

    /** True once a start has stored its code version (see [AppEnvironment]). */
    fun isCacheAvailable(): Boolean {
        val context = AppRuntime.contextProvider?.call() ?: return false
        return AppEnvironment.hasStoredVersion(context)
    }

    companion object {
        private val sharedInstance by lazy { PageRouterHelper() }

        @JvmStatic
        fun getInstance(): PageRouterHelper = sharedInstance
    }
}
