package app.cache.catalog

import androidx.room.Dao

/**
 * The phrase game's DAO of [app.phrase.db.PhraseRoomDatabase]; its Room implementation is [PhraseDao_Impl].
 * No caller in the tree queries it yet, so it declares no queries.
 */
@Dao
interface PhraseDao
