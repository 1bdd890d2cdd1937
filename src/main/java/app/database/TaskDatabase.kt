package app.database

import android.content.Context
import app.apps.model.TaskDao
import app.crypto.StringDecryptor
import support.codec.ByteText
import support.sql.SqlDatabase
import support.storage.StorageDatabase
import support.storage.migration.SchemaMigration

abstract class TaskDatabase : StorageDatabase() {
    abstract fun getDao(): TaskDao

    companion object {
        @JvmField
        var instance: TaskDatabase? = null

        @JvmField
        val MIGRATION_1_2: SchemaMigration = object : SchemaMigration(1, 2) {
            override fun migrate(db: SqlDatabase) {
                db.execSql(StringDecryptor.decrypt(byteArrayOf(), 106))
                db.execSql(StringDecryptor.decrypt(byteArrayOf(), 86))
                db.execSql(ByteText.decode(byteArrayOf(), 216))
            }
        }

        init {
            StringDecryptor.decrypt(byteArrayOf(), 152)
        }

        fun build(context: Context): TaskDatabase {
            val builder: StorageDatabase.Builder<TaskDatabase> =
                ByteText.databaseBuilder(
                    context,
                    TaskDatabase::class.java,
                    ByteText.decode(byteArrayOf(), 181)
                )
            builder.addMigrations(MIGRATION_1_2)
            return builder.build()
        }
    }
}
