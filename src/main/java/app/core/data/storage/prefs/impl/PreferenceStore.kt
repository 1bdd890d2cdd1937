/*
 * Reads and writes long values in the app's default shared preferences. It fetches the preferences
 * again from AppContext on each call, so the app context must be set before first use.
 */
package app.core.data.storage.prefs.impl

import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import app.storage.AppContext

/**
 * The app's default shared preferences, read and written by key.
 */
object PreferenceStore {

    fun preferences(): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(AppContext.getContext())

    fun getLong(key: String, defValue: Long): Long = preferences().getLong(key, defValue)

    fun putLong(key: String, value: Long) {
        // apply writes to disk in the background, while getLong sees the new value at once.
        preferences().edit().putLong(key, value).apply()
    }
}
