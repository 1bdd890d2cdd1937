/*
 * Throttles an app-versions request. runSuspend calls AppConfigManager only when the configured
 * interval has passed since the stored last-check time, and it stores a new time only on success.
 * The interval comes from ConfigStore params in seconds and defaults to one hour. getElapsedMillis
 * reports how long remains until the next run.
 */
package app.proxy.delay

import app.storage.SharedPrefs
import app.base.AbstractFlagHolder
import app.crypto.StringDecryptor
import app.console.crypto.ConfigStore
import app.config.model.AppConfigManager
import support.text.codec.bytes.ByteText

class AppVersionsWorker : AbstractFlagHolder() {
    override suspend fun runSuspend(): Boolean {
        val currentTime = System.currentTimeMillis()
        // With no stored time, the last check reads as 0, so the difference equals the current
        // epoch millis and a first run passes the check.
        val v = currentTime - getLastCheckTime()
        val interval = getIntervalMillis()

        // 未达到间隔时间
        if (v < interval) {
            return false
        }

        // 执行请求
        val result = AppConfigManager.instance.requestAppVersions()
        if (result) {
            // The timestamp is saved only when the request succeeds, so a failed request is tried
            // again on the next run instead of waiting a full interval.
            SharedPrefs.put(ByteText.decode(byteArrayOf(), 204), System.currentTimeMillis())
        }

        return result
    }

    // 获取上次操作时间
    fun getLastCheckTime(): Long {
        val key = byteArrayOf()
        return SharedPrefs.getLong(StringDecryptor.decrypt(key, 181), 0)
    }

    // 距下次执行的剩余时间，已超过间隔时返回完整间隔
    override fun getElapsedMillis(index: Int): Long {
        val currentTime = System.currentTimeMillis()
        val lastCheckTime = getLastCheckTime()
        val intervalMillis = getIntervalMillis()
        val elapsed = currentTime - lastCheckTime
        // Example: with an interval of 3600000 ms and 1000000 ms since the last check, this
        // returns 2600000. After 4000000 ms it returns the full 3600000.
        return if (elapsed < intervalMillis) {
            intervalMillis - elapsed
        } else {
            intervalMillis
        }
    }

    fun getIntervalMillis(): Long {
        val key = ByteText.decode(byteArrayOf(), 146)
        val params = ConfigStore.getParams()
        val value = params?.get(key) ?: ""
        // A missing or non-numeric parameter falls back to 3600 seconds, which gives 3600000 ms.
        val seconds = value.toLongOrNull() ?: 3600L
        return seconds * 1000
    }

    companion object {
        init {
            ByteText.decode(byteArrayOf(), 19)
            ByteText.decode(byteArrayOf(), 85)
        }
    }
}
