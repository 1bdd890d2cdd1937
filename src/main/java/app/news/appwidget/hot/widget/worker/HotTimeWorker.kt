/*
 * Refreshes the hot widget on a per-minute schedule. runSuspend logs, runs HotWidgetUpdater.update
 * on the main dispatcher and reports success. getElapsedMillis gives the wait until the next
 * minute starts, so the clock labels change close to the minute boundary.
 */
package app.news.appwidget.hot.widget.worker

import app.base.AbstractFlagHolder
import app.crypto.StringDecryptor
import app.cache.store.CacheTag
import app.news.appwidget.hot.widget.HotWidgetUpdater
import app.text.ByteText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Calendar

class HotTimeWorker : AbstractFlagHolder() {

    override suspend fun runSuspend(): Boolean {
        CacheTag.log(ByteText.decode(byteArrayOf(), 119), StringDecryptor.decrypt(byteArrayOf(), 220))
        // The update runs on Main rather than on the worker's own dispatcher.
        withContext(Dispatchers.Main) {
            HotWidgetUpdater.update()
        }
        return true
    }

    // delay until the start of the next minute
    override fun getElapsedMillis(index: Int): Long {
        val calendar = Calendar.getInstance()
        // The clamp keeps the wait between 1 and 60 seconds: at second 45 it returns 15000 ms, and
        // at second 0 it returns a full 60000 ms.
        val second = calendar.get(Calendar.SECOND).coerceIn(0, 59)
        val secondsRemaining = 60 - second
        CacheTag.log(ByteText.decode(byteArrayOf(), 99), StringDecryptor.decrypt(byteArrayOf(), 246) + second + ByteText.decode(byteArrayOf(), 22) + secondsRemaining)
        return secondsRemaining * 1000L
    }

    companion object {
        init {
            StringDecryptor.decrypt(byteArrayOf(), 154)
        }
    }
}
