package app.platform.shell.core

import android.app.Application
import android.content.Context
import app.sdk.api.SdkApi

/**
 * The app's SDK environment: remembers the code version the SDK was last set up with and sets the SDK up
 * ([SdkApi.init]) while the process starts.
 */
object AppEnvironment {
    private const val PREFS = "app_environment"
    private const val KEY_VERSION = "code_version"

    /** The code version stored by the last start, "" before the first one. */
    @JvmStatic
    fun currentVersion(): String {
        val context: Context = AppRuntime.contextProvider?.call() ?: return ""
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_VERSION, "") ?: ""
    }

    /** A start with a stored code version: sets the SDK up again for [version]. */
    @JvmStatic
    fun warmUpCache(app: Application, sdk: SdkApi, version: String) {
        storeVersion(app, version)
        sdk.init(app)
    }

    /** The first start (no stored code version): stores [version] and sets the SDK up. */
    @JvmStatic
    fun loadRouteFilePath(app: Application, sdk: SdkApi, version: String) {
        storeVersion(app, version)
        sdk.init(app)
    }

    internal fun hasStoredVersion(context: Context): Boolean =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).contains(KEY_VERSION)

    private fun storeVersion(app: Application, version: String) {
        app.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY_VERSION, version).apply()
    }
}
