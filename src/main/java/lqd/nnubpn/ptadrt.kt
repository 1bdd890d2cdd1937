package lqd.nnubpn

import androidx.room.Room
import androidx.room.RoomDatabase
import app.callback.ModelLoader
import app.callback.Tagged
import com.base.di.core.graph.holder.AppComponents

/**
 * The junk-cleaner database (Room; its generated implementation is [ptadrt_Impl] in the tree). app.di.junkdb
 * builds it on first use.
 */
abstract class ptadrt : RoomDatabase() {
    abstract fun junkDbDao(): ModelLoader

    abstract fun junkVersionDao(): Tagged

    companion object {
        /** The database file's name: the original one is not in the tree. */
        private const val NAME = "ptadrt"

        @Volatile
        var instance: ptadrt? = null

        fun buildInstance(): ptadrt {
            val db = Room.databaseBuilder(AppComponents.baseAppComponent.context(), ptadrt::class.java, NAME).build()
            instance = db
            return db
        }
    }
}
