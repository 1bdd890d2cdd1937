package app.store.local.data.cache.kv

import android.content.Context
import android.content.SharedPreferences
import app.di.context.AppContext

/**
 * Text cache of the config answers (AppConfigImpl): each value is stored with the time it was written,
 * which [getEntry] gives back.
 */
class CacheStore private constructor(private val prefs: SharedPreferences) {

    class Entry(val value: String, val timestamp: Long)

    fun putString(key: String, value: String) {
        prefs.edit()
            .putString(key, value)
            .putLong(key + TIME_SUFFIX, System.currentTimeMillis())
            .apply()
    }

    /** The stored text, "" when none is stored. */
    fun getString(key: String): String = prefs.getString(key, null) ?: ""

    /** The stored text with its write time, null when none is stored. */
    fun getEntry(key: String): Entry? {
        val value = prefs.getString(key, null) ?: return null
        return Entry(value, prefs.getLong(key + TIME_SUFFIX, 0L))
    }

    companion object {
        private const val FILE_NAME = "config_cache"
        private const val TIME_SUFFIX = "#time"

        val instance: CacheStore by lazy {
            CacheStore(
                AppContext.baseAppComponent.context()
                    .getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
            )
        }
    }
}
