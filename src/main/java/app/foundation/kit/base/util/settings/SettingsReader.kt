package app.foundation.kit.base.util.settings

import android.content.Context
import android.content.pm.PackageManager

/** Reads the app's build settings: the application's `<meta-data>` entries of the manifest. */
object SettingsReader {
    /** The `<meta-data>` value named [key] as text, or [default] when the manifest has none. */
    @JvmStatic
    fun readString(context: Context, key: String, default: String): String {
        return try {
            val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            info.metaData?.get(key)?.toString() ?: default
        } catch (e: PackageManager.NameNotFoundException) {
            default
        }
    }
}
