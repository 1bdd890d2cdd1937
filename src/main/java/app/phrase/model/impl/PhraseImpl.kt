package app.phrase.model.impl

import app.cache.catalog.Catalog
import app.cache.catalog.model.CatalogEntry
import app.phrase.db.PhraseRoomDatabase
import app.phrase.model.PhraseRepository

/**
 * [PhraseRepository] over the phrase database's DAO ([Catalog]): one query pair per character column. The queries'
 * SQL is hidden text (see PhraseDao_Impl), so at run time the game stops at the first query. The column-to-query
 * pairing below is this build's own: the tree does not say which of the DAO's queries reads which column.
 */
class PhraseImpl(
    private val catalog: () -> Catalog = { PhraseRoomDatabase.phraseDatabase.phraseDao() }
) : PhraseRepository {

    override val dao: CatalogEntry?
        get() = catalog().defaultEntry()

    override fun queryPhrases(index: Int, value: String, limit: Int, score: Float): List<String>? {
        val dao = catalog()
        return when (index) {
            1 -> dao.listPages(value, limit)
            2 -> dao.listKeys(value, limit)
            3 -> dao.listTags(value, limit)
            else -> dao.listEntries(value, limit)
        }
    }

    override fun selectDao(index: Int, value: String, key: String, score: Float): CatalogEntry? {
        val dao = catalog()
        return when (index) {
            1 -> dao.findEntry(value, key)
            2 -> dao.loadEntry(value, key)
            3 -> dao.lookupEntry(value, key)
            else -> dao.fetchEntry(value, key)
        }
    }

    override fun checkAnswer(answer: String?, choice: String): Boolean = answer != null
}
