package app.scenes

import android.content.SharedPreferences
import android.os.Looper
import app.config.model.AppConfigManager
import app.crypto.StringDecryptor
import app.scenes.data.CountDao
import app.scenes.data.Store
import app.store.local.data.cache.kv.CacheStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.robolectric.Shadows.shadowOf

/** Shared by the tests of the scenes' caps, whose counts and config live as long as the JVM. */
object SceneCapsSupport {

    /** Clears the scenes' show counts and times (Store keeps them in one preferences file). */
    fun clearSceneCounts() {
        val prefs = CountDao::class.java.getDeclaredField("prefs").apply { isAccessible = true }
            .get(Store.instance.countDao()) as SharedPreferences
        prefs.edit().clear().commit()
    }

    /**
     * Makes [data] (JSON of an app config, e.g. its rules "tags") the app's config: stores it where a start that is not
     * yet registered reads its config (hidden key 1), has the app read it, then empties that store again.
     */
    fun useConfig(data: String) {
        val key = StringDecryptor.decrypt(byteArrayOf(), 1)
        CacheStore.instance.putString(key, """{"code":0,"message":"","data":$data}""")
        val read = CoroutineScope(Dispatchers.IO).async { AppConfigManager.instance.requestConfig(false) }
        while (!read.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        CacheStore.instance.putString(key, "")
    }
}
