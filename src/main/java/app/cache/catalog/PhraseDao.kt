package app.cache.catalog

import androidx.room.Dao

/**
 * The phrase game's DAO of [app.phrase.db.PhraseRoomDatabase]; its Room implementation is [PhraseDao_Impl].
 * Its queries are those of [Catalog] (app.phrase.model.impl.PhraseImpl calls them).
 */
@Dao
interface PhraseDao : Catalog
