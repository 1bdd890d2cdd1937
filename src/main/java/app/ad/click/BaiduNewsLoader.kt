/*
 * Fetches one page of Baidu content-feed items through the mobads NativeCPUManager and suspends
 * the caller until CpuAdCallback passes a result back through ContinuationWrapper. The companion
 * holds a lazily created shared loader and two StringPair presets built from decrypted strings. A
 * preset's second value picks the number passed to loadAd. Each call builds a fresh request with a
 * stored custom user ID, the list scene, optional keywords, the app's font level and a ten-second
 * timeout.
 */
package app.ad.click

import ad.cpu.feed.CpuAdLoader.CpuAdCallback
import app.cache.store.CacheRegistry
import app.crypto.StringDecryptor
import app.crypto.bytes.ByteStrings
import app.media.model.Slot
import common.ui.font.scale.FontScaleManager
import app.storage.AppContext
import app.storage.SharedPrefs
import app.view.model.ConfigInfo
import app.view.model.StringPair
import com.baidu.mobads.sdk.api.CPUAdRequest
import com.baidu.mobads.sdk.api.CpuLpFontSize
import com.baidu.mobads.sdk.api.NativeCPUManager
import kotlin.coroutines.suspendCoroutine
import java.util.UUID

class BaiduNewsLoader {

    companion object {
        /**
         * Created on the first read of value and shared after that.
         */
        val lazyInstance: Lazy<BaiduNewsLoader> = lazy { BaiduNewsLoader() }

        val feedPair = StringPair(ByteStrings.decode(byteArrayOf(), 0x31), StringDecryptor.decrypt2(byteArrayOf(), 0x0a7))

        val hotNewsPair = StringPair(ByteStrings.decode(byteArrayOf(), 0x0b9), StringDecryptor.decrypt2(byteArrayOf(), 0x02a))

        init {
            StringDecryptor.decrypt2(byteArrayOf(), 0x0cf)
        }
    }

    /**
     * Resumes only when the callback hands its Slot to ContinuationWrapper; if it never does, the
     * caller stays suspended.
     */
    suspend fun loadCpuNews(
        page: Int, appId: String, pair: StringPair, listScene: Int, keywords: String?
    ): Slot<List<ConfigInfo>>? = suspendCoroutine { continuation ->
        val nativeManager = NativeCPUManager(
            AppContext.getContext(),
            appId,
            CpuAdCallback(pair, ContinuationWrapper<List<ConfigInfo>>(continuation))
        )

        val nativeCPUManager = CPUAdRequest.Builder()

        nativeCPUManager.setDownloadAppConfirmPolicy(1)

        // 设置自定义用户ID
        val sharedPrefs = SharedPrefs.getString(StringDecryptor.decrypt2(byteArrayOf(), 0x0b9))
        // When nothing is stored yet, a random UUID string with the decoded substring removed is
        // cut to its first 16 characters, then saved and used.
        val customUserId = if (sharedPrefs.isEmpty()) {
            val uuid = UUID.randomUUID()
            val temp = uuid.toString()
            val cleaned = temp.replace(ByteStrings.decode(byteArrayOf(), 0x06b), "")
            val prefixed = cleaned.substring(0, 16)

            SharedPrefs.put(StringDecryptor.decrypt2(byteArrayOf(), 0x4d), prefixed)
            prefixed
        } else {
            sharedPrefs
        }
        nativeCPUManager.setCustomUserId(customUserId)

        nativeCPUManager.setListScene(listScene)

        if (!keywords.isNullOrEmpty()) {
            nativeCPUManager.setKeyWords(keywords)
        }

        nativeCPUManager.addExtra(StringDecryptor.decrypt2(byteArrayOf(), 0x06), StringDecryptor.decrypt2(byteArrayOf(), 0x0dc))

        CacheRegistry.instance
        val builder = FontScaleManager.getInstance()
        val fontSize = builder.getLevel()
        // Font level 1 maps to LARGE and 2 to EXTRA_LARGE; any other level, for example 0 or 3,
        // maps to REGULAR.
        val mode = when (fontSize) {
            1 -> CpuLpFontSize.LARGE
            2 -> CpuLpFontSize.EXTRA_LARGE
            else -> CpuLpFontSize.REGULAR
        }
        nativeCPUManager.setLpFontSize(mode)

        nativeManager.setRequestParameter(nativeCPUManager.build())

        // 设置请求超时时间
        nativeManager.setRequestTimeoutMillis(10000)

        // A second value of "1021" gives 1021, while a non-numeric or empty one falls back to
        // 1022.
        val parsedIntA = pair.second.toIntOrNull()
        val defaulted = parsedIntA ?: 1022

        nativeManager.loadAd(page, defaulted, true)
    }

}
