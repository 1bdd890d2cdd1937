/*
 * Holds the home-screen environment: log tags, a lazily built CountLimitRecorder sharing one
 * Logger, and two suspend checks. isHomeDelayPassed reads ttlSeconds from ConfigStore, then maps
 * AppBootstrap's cached timestamp through ElapsedCheck and awaits the Rx result. A missing or
 * non-positive ttl, or any stream error, counts as passed.
 */
package app.scenes.home.env

import app.cache.prefs.AppBootstrap
import app.console.crypto.ConfigStore
import app.text.codec.CountLimitRecorder
import app.ui.lock.help.PrefsHolder
import app.strings.codec.decode.StringDecoder
import app.strings.mask.core.basic.StringUnmasker
import app.crypto.StringDecryptor
import app.scenes.log.Logger
import io.reactivex.rxjava3.functions.Function
import kotlin.math.abs
import kotlinx.coroutines.rx3.await

/**
 * Home 相关环境：日志、计数存储、日次限制、Home 展示延迟判断
 */
object HEnv {
    @JvmField
    val tagLog: String = byteArrayOf().let { bytes ->
        // 原地解密后按 UTF-8 还原
        StringDecryptor.decryptInPlace(bytes, 78)
        String(bytes, Charsets.UTF_8)
    }

    @JvmField
    val tagHome: String = byteArrayOf().let { bytes -> StringDecoder.decode(bytes, 51, bytes, Charsets.UTF_8) }

    @JvmField
    val tagLimit: String = StringDecryptor.nextString()

    @JvmField
    val tagTrigger: String = byteArrayOf().let { bytes -> StringDecoder.decode(bytes, 97, bytes, Charsets.UTF_8) }

    // 懒初始化，避免重复创建
    @JvmField
    val factoryLazy: Lazy<CountLimitRecorder> = lazy {
        // Built on first access through lazyStore, and given the same lazily created logger that
        // HEnv uses.
        CountLimitRecorder(
            EnvInfoProvider(),
            DefaultRecorderConfig(),
            logger
        )
    }

    val logger: Logger by lazy { Logger(tagLog) }
    val lazyStore: CountLimitRecorder get() = factoryLazy.value

    /** 是否命中日次限制 */
    suspend fun isDailyLimited(): Boolean {
        // Inverts the recorder's allow check, so true means today's show count is used up.
        return !lazyStore.isDailyShowCountAllow()
    }

    /** 判断 Home 展示延迟是否已过（读取 tags.ttlSeconds） */
    suspend fun isHomeDelayPassed(): Boolean {
        val requiredSeconds = ConfigStore.getConfig()?.tags
            ?.let { it.ttlSeconds }
            ?: -1L
        // Missing config, missing tags and a zero or negative ttl all land here and skip the
        // delay.
        if (requiredSeconds <= 0) {
            val log = logger
            // 逐字节与前一字节异或还原日志文本
            val message = ByteArray(23)
            // Runs from the last index down so each byte is XORed with its predecessor before that
            // predecessor is itself rewritten.
            for (i in 22 downTo 1) {
                message[i] = (message[i].toInt() xor message[i - 1].toInt()).toByte()
            }
            message[0] = (message[0].toInt() xor 0x88).toByte()
            log.log(String(message, Charsets.UTF_8))
            return true
        }
        val display = AppBootstrap.instance.getCachedTimestamp()
            .map(ElapsedCheck(requiredSeconds))
            .onErrorReturnItem(true)
            .await()
        return display
    }

    class ElapsedCheck(val seconds: Long) : Function<Long, Boolean> {
        override fun apply(value: Long): Boolean {
            val lastShownCache = value
            // abs makes a cached time in the future count as elapsed too; for example, 90,500 ms
            // apart gives 90 seconds, and with seconds = 90 that is not greater, so allow is
            // false.
            val elapsedSeconds = abs(System.currentTimeMillis() - lastShownCache) / 1000
            val allow = elapsedSeconds > seconds
            if (!allow) {
                val log = logger
                // 逐字节与前一字节异或还原日志前缀
                val prefix = ByteArray(10)
                for (i in 9 downTo 1) {
                    prefix[i] = (prefix[i].toInt() xor prefix[i - 1].toInt()).toByte()
                }
                prefix[0] = (prefix[0].toInt() xor 19).toByte()
                log.log(
                    "${String(prefix, Charsets.UTF_8)}${StringUnmasker.unmask(byteArrayOf(), 120)}$seconds" +
                        "${StringUnmasker.unmask(byteArrayOf(), 44)}$elapsedSeconds]"
                )
            }
            return allow
        }
    }
}
