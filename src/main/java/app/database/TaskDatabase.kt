/*
 * A Room database that exposes task data through TaskDao and can upgrade schema version 1 to 2.
 * build creates the database with a fixed file name and registers the migration before building
 * it.
 */
package app.database

import android.content.Context
import app.apps.model.TaskDao
import app.crypto.StringDecryptor
import support.codec.ByteText
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import lqd.ucwdel.ndonut

abstract class TaskDatabase : RoomDatabase() {
    abstract fun getDao(): TaskDao

    companion object {
        @JvmField
        var instance: TaskDatabase? = null

        /**
         * Runs three SQL statements in order; Room refuses to open a version-1 file at version 2
         * without this migration unless destructive fallback is enabled.
         */
        @JvmField
        val MIGRATION_1_2: Migration = object : Migration(1, 2) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL(StringDecryptor.decrypt(byteArrayOf(), 106))
                db.execSQL(StringDecryptor.decrypt(byteArrayOf(), 86))
                db.execSQL(ByteText.decode(byteArrayOf(), 216))
            }
        }

        init {
            StringDecryptor.decrypt(byteArrayOf(), 152)
        }

        /**
         * Each call builds a separate database object; nothing in this method caches it.
         */
        fun build(context: Context): TaskDatabase {
            // The builder is typed out TaskDatabase, so ndonut must be a TaskDatabase subclass,
            // and Room builds that class.
            val builder: RoomDatabase.Builder<out TaskDatabase> =
                Room.databaseBuilder(
                    context,
                    ndonut::class.java,
                    ByteText.decode(byteArrayOf(), 181)
                )
            builder.addMigrations(MIGRATION_1_2)
            return builder.build()
        }
    }
}
