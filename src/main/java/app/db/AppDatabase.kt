/*
 * Declares a Room database whose only DAO accessor returns a KvDao.
 */
package app.db

import androidx.room.RoomDatabase
import core.base.app.common.storage.dao.KvDao

abstract class AppDatabase : RoomDatabase() {
    abstract fun kvDao(): KvDao
}
