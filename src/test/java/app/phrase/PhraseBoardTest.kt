package app.phrase

import app.cache.cursor.CachePolicy
import app.cache.cursor.Cursor2
import app.phrase.data.PhraseBoard
import app.phrase.data.PhraseDataFetcher
import app.phrase.data.PhraseLoadContinuation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The phrase game's board: its progress is kept in the key-value store and read back by a new board; building a
 * question stops at the phrase database's queries, whose SQL is hidden text.
 */
@RunWith(RobolectricTestRunner::class)
class PhraseBoardTest {
    @Test
    fun progressIsKeptAndTheQuestionStopsAtTheHiddenQueries() {
        val board = PhraseBoard()
        board.state.putWindow(CachePolicy(maxSize = 50, hitCount = 3, missCount = 1, evictCount = 2))
        board.state.putCursor(Cursor2(index = 3, offset = 1))

        val pair = PhraseLoadContinuation(PhraseBoard()).load()
        assertEquals(3, pair.window.hitCount)
        assertEquals(2, pair.window.evictCount)
        assertEquals(3, pair.cursor.index)
        assertEquals(1, pair.cursor.offset)

        val stop = assertThrows(IllegalStateException::class.java) { PhraseDataFetcher(board).getPhraseData() }
        assertTrue(stop.message.orEmpty().startsWith("PhraseDao."))
    }
}
