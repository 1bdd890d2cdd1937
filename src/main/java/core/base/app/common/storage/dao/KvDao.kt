package core.base.app.common.storage.dao

import androidx.room.Dao

/** The key-value table's Room DAO of [app.db.AppDatabase]; no caller queries it yet, so it declares no queries. */
@Dao
interface KvDao
