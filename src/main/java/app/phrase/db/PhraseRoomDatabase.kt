/*
 * Declares a Room database with one PhraseDao and keeps a single app-wide instance, prefilled from
 * a bundled asset when first created.
 */
package app.phrase.db

import androidx.room.Room
import androidx.room.RoomDatabase
import app.cache.catalog.PhraseDao
import app.base.core.framework.di.holder.AppContext
import app.crypto.StringDecryptor
import ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000

/**
 * 固定语句
 */
abstract class PhraseRoomDatabase : RoomDatabase() {

    abstract fun phraseDao(): PhraseDao

    companion object {
        private val DB_NAME = O00O0000.o0oOoOo0(byteArrayOf(), 51)

        /**
         * Built once on first read with the application context, and every later read returns that
         * same instance.
         */
        val phraseDatabase: PhraseRoomDatabase by lazy {
                Room.databaseBuilder(
                    AppContext.baseAppComponent.application.applicationContext,
                    PhraseRoomDatabase::class.java,
                    O00O0000.o0oOoOo0(byteArrayOf(), 99)
                ).run {
                    createFromAsset(StringDecryptor.decrypt(byteArrayOf(), 236))
                    allowMainThreadQueries()
                    // A schema version change with no migration path rebuilds the database instead
                    // of throwing.
                    fallbackToDestructiveMigration()
                    build()
                }
            }
    }
}
