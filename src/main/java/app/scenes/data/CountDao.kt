/*
 * Keeps per-key counts in one SharedPreferences file. Each record is spread over suffixed keys
 * (id, count, time), with one file-wide id counter, while long values live under their own suffix
 * and are independent of records. The Rx methods wrap the synchronized find and save so the work
 * runs on subscription, and Store calls find and save directly.
 */
package app.scenes.data

import android.content.SharedPreferences
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

/**
 * Count records and long values by key, kept in one preferences file.
 */
class CountDao(private val prefs: SharedPreferences) {

    /**
     * Completes empty, without an error, when find returns null for an unsaved key.
     */
    fun loadRecord(key: String): Maybe<CountRecord> = Maybe.fromCallable { find(key) }

    fun loadInt(key: String, defValue: Int): Single<Int> = Single.fromCallable { find(key)?.count ?: defValue }

    /** Stores [value] as the key's count and stamps the record with the current time. */
    fun saveInt(key: String, value: Int): Completable = Completable.fromAction { save(key, value) }

    /**
     * Reads key#long only, so it never touches the key's count record.
     */
    fun loadLong(key: String, defValue: Long): Single<Long> = Single.fromCallable {
        prefs.getLong(key + LONG, defValue)
    }

    fun saveLong(key: String, value: Long): Completable = Completable.fromAction {
        prefs.edit().putLong(key + LONG, value).commit()
    }

    @Synchronized
    internal fun find(key: String): CountRecord? {
        val id = prefs.getLong(key + ID, 0L)
        // An id of 0 marks a key that was never saved, since save gives out ids starting at 1.
        if (id == 0L) return null
        return CountRecord(key, id, prefs.getInt(key + COUNT, 0), prefs.getLong(key + TIME, 0L))
    }

    @Synchronized
    internal fun save(key: String, value: Int) {
        var id = prefs.getLong(key + ID, 0L)
        val editor = prefs.edit()
        // The first save of a key takes NEXT_ID + 1: the first key gets 1 and the next 2.
        // Synchronized, so two keys never share an id.
        if (id == 0L) {
            id = prefs.getLong(NEXT_ID, 0L) + 1
            editor.putLong(NEXT_ID, id).putLong(key + ID, id)
        }
        editor.putInt(key + COUNT, value)
            .putLong(key + TIME, System.currentTimeMillis())
            .commit()
    }

    private companion object {
        const val ID = "#id"
        const val COUNT = "#count"
        const val TIME = "#time"
        const val LONG = "#long"
        const val NEXT_ID = "#next_id"
    }
}
