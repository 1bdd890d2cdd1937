/*
 * Reads strings from the app's default shared preferences.
 */
package base.common.util.sp

import android.content.Context
import android.preference.PreferenceManager

/** The app's default shared preferences. */
object SpUtils {
    /**
     * A stored null also yields defaultValue, so the result is never null.
     */
    @JvmStatic
    fun getString(context: Context, key: String, defaultValue: String): String =
        PreferenceManager.getDefaultSharedPreferences(context).getString(key, defaultValue) ?: defaultValue
}
