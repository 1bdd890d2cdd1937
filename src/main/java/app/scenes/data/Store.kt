package app.scenes.data

import android.content.Context
import app.storage.AppContext

/**
 * Scene counters: the plain int accessors read and write the same records as [countDao].
 */
class Store private constructor(context: Context) {

    private val dao = CountDao(context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE))

    fun countDao(): CountDao = dao

    fun getInt(key: String, defValue: Int): Int = dao.find(key)?.count ?: defValue

    fun setInt(key: String, value: Int) {
        dao.save(key, value)
    }

    companion object {
        private const val FILE_NAME = "scene_counts"

        val instance: Store by lazy { Store(AppContext.getContext()) }
    }
}
