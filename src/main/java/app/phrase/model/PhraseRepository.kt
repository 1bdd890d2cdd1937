package app.phrase.model

import app.cache.catalog.model.CatalogEntry

/**
 * The phrase game's entries, as [app.phrase.data.PhraseBoard.cells] gives them: a start entry ([dao]), an entry that
 * crosses it ([selectDao]) and other characters for the choices ([queryPhrases]). [index] is the character column
 * (0..3, as PhraseBoard.pickValue reads an entry).
 */
interface PhraseRepository {

    /** A start entry for a new board; null when there is none. */
    val dao: CatalogEntry?

    /** Up to [limit] characters of column [index] other than [value]. */
    fun queryPhrases(index: Int, value: String, limit: Int, score: Float): List<String>?

    /** An entry, other than the one keyed [key], whose column [index] holds [value]; null when there is none. */
    fun selectDao(index: Int, value: String, key: String, score: Float): CatalogEntry?

    /** Whether a chosen character can be checked: the cell's own [answer] is known. */
    fun checkAnswer(answer: String?, choice: String): Boolean
}
