/*
 * Keeps the phrase game's progress in the default MMKV store. cursor is read fresh from the store
 * on every access. window is read once, then held in memory in current until select or putWindow
 * replaces it. select changes only the in-memory copy, while putWindow also writes it, so a later
 * process reads it back.
 */
package app.phrase.model.impl

import app.cache.cursor.CachePolicy
import app.cache.cursor.Cursor2
import app.phrase.model.PhraseStore
import com.tencent.mmkv.MMKV

/**
 * [PhraseStore] in the app's key-value store (MMKV). The key names are this build's own.
 */
class PhraseStoreImpl : PhraseStore {

    /**
     * Fetched on every use rather than held, so each read and write goes through the default
     * instance.
     */
    private val kv: MMKV
        get() = MMKV.defaultMMKV()

    private var current: CachePolicy? = null

    override val cursor: Cursor2
        get() = Cursor2(
            index = kv.decodeInt(KEY_INDEX, 0),
            offset = kv.decodeInt(KEY_OFFSET, 0),
            timestamp = kv.decodeLong(KEY_CURSOR_TIME, System.currentTimeMillis())
        )

    /**
     * Missing keys fall back to defaults: an empty store gives maxSize 50, all three counts 0 and
     * the current time as the timestamp.
     */
    override val window: CachePolicy
        get() = current ?: CachePolicy(
            timestamp = kv.decodeLong(KEY_WINDOW_TIME, System.currentTimeMillis()),
            maxSize = kv.decodeInt(KEY_MAX, 50),
            hitCount = kv.decodeInt(KEY_HIT, 0),
            missCount = kv.decodeInt(KEY_MISS, 0),
            evictCount = kv.decodeInt(KEY_EVICT, 0)
        ).also { current = it }

    override fun select(window: CachePolicy) {
        // Not written to the store, so a new instance or process reads the last values putWindow
        // wrote.
        current = window
    }

    override fun putWindow(window: CachePolicy) {
        current = window
        kv.encode(KEY_WINDOW_TIME, window.timestamp)
        kv.encode(KEY_MAX, window.maxSize)
        kv.encode(KEY_HIT, window.hitCount)
        kv.encode(KEY_MISS, window.missCount)
        kv.encode(KEY_EVICT, window.evictCount)
    }

    override fun putCursor(cursor: Cursor2) {
        kv.encode(KEY_INDEX, cursor.index)
        kv.encode(KEY_OFFSET, cursor.offset)
        kv.encode(KEY_CURSOR_TIME, cursor.timestamp)
    }

    private companion object {
        const val KEY_INDEX = "phrase.cursor.index"
        const val KEY_OFFSET = "phrase.cursor.offset"
        const val KEY_CURSOR_TIME = "phrase.cursor.time"
        const val KEY_WINDOW_TIME = "phrase.window.time"
        const val KEY_MAX = "phrase.window.max"
        const val KEY_HIT = "phrase.window.hit"
        const val KEY_MISS = "phrase.window.miss"
        const val KEY_EVICT = "phrase.window.evict"
    }
}
