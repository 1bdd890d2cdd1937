/*
 * Stores and reads simple values in one private SharedPreferences file, reached through the
 * Application in AppContext, which must be set before first use. The preferences and a single
 * shared Editor come from Coroutines.lazy, and each put commits synchronously through that editor.
 */
package app.storage

import android.content.Context
import android.content.SharedPreferences
import app.concurrent.Coroutines
import lib.text.ByteText

object SharedPrefs {
    /**
     * Values that are not Int, Long, Boolean, String or Float are skipped, but commit still runs
     * and writes any edits already pending.
     */
    fun <T> put(key: String, data_value: T) {
        when {
            data_value is Int -> getEditor().putInt(key, data_value)
            data_value is Long -> getEditor().putLong(key, data_value)
            data_value is Boolean -> getEditor().putBoolean(key, data_value)
            data_value is String -> getEditor().putString(key, data_value)
            data_value is Float -> getEditor().putFloat(key, data_value)
        }
        getEditor().commit()
    }

    fun getString(key: String, defValue: String = ""): String {
        return getPrefs().getString(key, defValue) ?: defValue
    }

    fun getLong(key: String, defValue: Long): Long {
        return getPrefs().getLong(key, defValue)
    }

    fun getPrefs(): SharedPreferences {
        return prefs.value
    }
    fun getEditor(): SharedPreferences.Editor {
        return editor.value
    }

    private val prefs = Coroutines.lazy {
        AppContext.requireApplication().getSharedPreferences(
            ByteText.decode(
                byteArrayOf(),
                89
            )
            , Context.MODE_PRIVATE
        )
    }
    /**
     * One editor is reused, so edits from separate puts go through the same instance.
     */
    private val editor = Coroutines.lazy {
        getPrefs().edit()
    }

    init {
        // Decoded once at class load; the result is not kept.
        ByteText.decode(byteArrayOf(), 82)
    }
}
