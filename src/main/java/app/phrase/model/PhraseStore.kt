package app.phrase.model

import app.cache.cursor.CachePolicy
import app.cache.cursor.Cursor2

/**
 * The phrase game's progress: the round's counters ([window]: questions asked, right, attempts used) and the place
 * reached ([cursor]: question index, right answers). [select] makes a window the current one; [putWindow] and
 * [putCursor] keep them.
 */
interface PhraseStore {
    val cursor: Cursor2
    val window: CachePolicy

    fun select(window: CachePolicy)

    fun putWindow(window: CachePolicy)

    fun putCursor(cursor: Cursor2)
}
