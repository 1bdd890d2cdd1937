package app.phrase.data

import app.cache.cursor.CursorPair

class PhraseLoadContinuation(private val board: PhraseBoard) {

    fun load(): CursorPair {
        val cursor = board.state.cursor
        val phrases = board.state.window
        return CursorPair(phrases, cursor)
    }

}
