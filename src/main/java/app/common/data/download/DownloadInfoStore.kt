package app.common.data.download

import android.content.Context
import android.content.SharedPreferences
import com.base.di.core.graph.holder.AppComponents
import io.reactivex.rxjava3.core.Single

/**
 * Remembers which DownloadManager download belongs to which file title: [record] keeps the download id of a title,
 * [find] gives it back ("" when the title was never downloaded).
 */
class DownloadInfoStore private constructor(private val prefs: SharedPreferences) {

    fun put(title: String, downloadId: String) {
        prefs.edit().putString(title, downloadId).apply()
    }

    fun find(title: String): Single<String> = Single.fromCallable { prefs.getString(title, "") ?: "" }

    companion object {
        private const val PREFS_NAME = "download_info"

        @Volatile
        private var store: DownloadInfoStore? = null

        @JvmStatic
        fun instance(): DownloadInfoStore = store ?: synchronized(this) {
            store ?: DownloadInfoStore(
                AppComponents.baseAppComponent.context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            ).also { store = it }
        }

        @JvmStatic
        fun record(title: String, downloadId: String) {
            instance().put(title, downloadId)
        }
    }
}
