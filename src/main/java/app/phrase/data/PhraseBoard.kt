/*
 * Holds two collaborators that are built lazily by function objects: a phrase store and a phrase
 * repository. It also maps a column index to one field of a catalog entry. PhraseDataFetcher reads
 * `cells` and `pickValue` to build its grid.
 */
package app.phrase.data

import app.cache.catalog.model.CatalogEntry as PhraseEntry
import app.phrase.model.PhraseRepository
import app.phrase.model.PhraseStore
import app.phrase.model.impl.PhraseImpl
import app.phrase.model.impl.PhraseStoreImpl
import lib.text.codec.bytes.ByteText

 class PhraseBoard {

    /**
     * Built on first access by calling BoardStateFactory, and the same instance is reused after
     * that.
     */
    val state by lazy(BoardStateFactory)

    val cells by lazy(BoardCacheFactory)

    object BoardStateFactory : () -> PhraseStore {
        override fun invoke(): PhraseStore {
            return PhraseStoreImpl()
        }
    }

    object BoardCacheFactory : () -> PhraseRepository {
        override fun invoke(): PhraseRepository {
            return PhraseImpl()
        }
    }

    /**
     * Index 0 gives path, 1 title, 2 url and 3 mimeType. Any other index, including a negative
     * one, falls back to path, so `pickValue(e, 7)` returns path.
     */
    fun pickValue(phrase: PhraseEntry, index: Int) = when (index) {
        0 -> phrase.path
        1 -> phrase.title
        2 -> phrase.url
        3 -> phrase.mimeType
        else -> phrase.path
    }

    companion object {

          val DEFAULT_INDEX = 0

        init {
            // decoded once when the class is loaded; the result is not kept
            ByteText.decode(byteArrayOf(), 35)
        }

    }
}
