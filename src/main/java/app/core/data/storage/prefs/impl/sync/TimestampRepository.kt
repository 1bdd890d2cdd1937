/*
 * Saves a long under a key in its own private preferences file, with one instance per process,
 * created on first getInstance. The file is opened lazily, on the first save.
 */
package app.core.data.storage.prefs.impl.sync

import android.content.Context
import app.core.data.storage.prefs.impl.TimestampRecord
import app.storage.AppContext
import io.reactivex.rxjava3.core.Single

/**
 * Keeps timestamps by key in their own preferences file; each save answers with the stored record.
 */
class TimestampRepository private constructor() {

    private val prefs by lazy {
        AppContext.getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
    }

    /**
     * Nothing is written until the Single is subscribed. commit then blocks the subscribing thread
     * until the write is done, so the subscribing thread decides where the disk work runs.
     */
    fun saveTimestamp(key: String, time: Long): Single<TimestampRecord> = Single.fromCallable {
        prefs.edit().putLong(key, time).commit()
        TimestampRecord(key, time)
    }

    companion object {
        private const val FILE_NAME = "timestamp_repository"

        private val lazyInstance = lazy { TimestampRepository() }

        @JvmStatic
        fun getInstance(): TimestampRepository = lazyInstance.value
    }
}
