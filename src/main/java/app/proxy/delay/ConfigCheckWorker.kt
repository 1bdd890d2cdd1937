package app.proxy.delay

import app.base.AbstractFlagHolder
import app.base.ProxyWorker
import app.base.ad.attr.AttributeRepository
import app.base.ad.log.AdLogger
import app.crypto.StringDecoder
import app.config.model.AppConfigManager
import app.proxy.log.LogTags
import app.text.ByteText
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Checks whether the app config, the attribute list and the action record are available and
 * schedules a worker that fetches each one that is still missing.
 */
class ConfigCheckWorker : AbstractFlagHolder() {

    /** True if the app config has not been loaded or its last request failed. */
    fun isConfigMissing(): Boolean {
        val appConfig = AppConfigManager.instance.currentAppVersions()
        return appConfig == null || appConfig.isNetworkError()
    }

    /** True if the action record has not been loaded or its last request failed. */
    fun isActionRecordMissing(): Boolean {
        val actionRecord = AppConfigManager.instance.currentConfig()
        return actionRecord == null || actionRecord.isNetworkError()
    }

    /** True if no attribute list is held yet. */
    fun isAttributeListMissing(): Boolean {
        return AttributeRepository.getInstance().attributes.get() == null
    }

    /**
     * Schedules, on the main thread, a fetch worker for each missing piece of data,
     * staggered by one second each.
     */
    override suspend fun runSuspend(): Boolean {
        if (isConfigMissing()) {
            AdLogger.log(
                LogTags.PROXY,
                StringDecoder.decode(byteArrayOf(), 90),
                StringDecoder.decode(byteArrayOf(), 165)
            )
            withContext(Dispatchers.Main) {
                ProxyWorker.schedule(ConfigFetchWorker::class.java, TimeUnit.SECONDS.toMillis(0L))
            }
        }

        if (isAttributeListMissing()) {
            AdLogger.log(
                LogTags.PROXY,
                StringDecoder.decode(byteArrayOf(), 160),
                ByteText.decode(byteArrayOf(), 213)
            )
            withContext(Dispatchers.Main) {
                ProxyWorker.schedule(AttributeFetchWorker::class.java, TimeUnit.SECONDS.toMillis(1L))
            }
        }

        if (isActionRecordMissing()) {
            AdLogger.log(
                LogTags.PROXY,
                ByteText.decode(byteArrayOf(), 61),
                ByteText.decode(byteArrayOf(), 119)
            )
            withContext(Dispatchers.Main) {
                ProxyWorker.schedule(ActionRecordFetchWorker::class.java, TimeUnit.SECONDS.toMillis(2L))
            }
        }
        return true
    }

    /**
     * The worker stays active while any of the checked data is missing.
     */
    override fun isActive(): Boolean {
        if (isConfigMissing()) return true
        if (isAttributeListMissing()) return true
        return isActionRecordMissing()
    }

    override fun getElapsedMillis(attempt: Int): Long {
        return 30000L
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 107)
        }
    }
}
