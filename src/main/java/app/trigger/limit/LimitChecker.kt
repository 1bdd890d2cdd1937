/*
 * Singleton that fills string keys when the class initializes, lazily creates a logger and a count
 * recorder, and reports whether today's show count is used up. The keys are set first because the
 * logger factory reads storeName. The recorder factory reads manager, so the first access to
 * service also creates the logger. isDailyLimited is the entry point and suspends while the
 * recorder checks.
 */
package app.trigger.limit

import app.base.text.Decoder
import app.core.codec.ByteDecoder
import app.scenes.log.Logger
import app.text.codec.CountLimitRecorder
import app.text.codec.StringTable
import app.scenes.limit.TextCodec
import app.ui.lock.help.PrefsHolder

object LimitChecker {

    val manager: Logger
        get() = managerLazy.value
    val service: CountLimitRecorder
        get() = serviceLazy.value

    @JvmField
    val limitKey: String
    @JvmField
    val userKey: String
    @JvmField
    val storeName: String
    @JvmField
    val dayKey: String
    @JvmField
    val managerLazy: Lazy<Logger>
    @JvmField
    val serviceLazy: Lazy<CountLimitRecorder>

    init {
        // Инициализация всех полей выполняется здесь
        val limitBytes = byteArrayOf(-62, -84, -64, -81, -52, -89, -99, -19, -97, -6, -119, -20, -126, -10, -52, -81)
        // Расшифровка массива на месте
        ByteDecoder.decode(limitBytes, 183)
        limitKey = kotlin.text.String(limitBytes, Charsets.UTF_8)
        val userBytes = byteArrayOf(-96, -50, -94, -51, -82, -59, -1, -101, -14, -127, -15, -99, -4, -123, -65, -36)
        userKey = Decoder.decodeString(userBytes, 213, userBytes, Charsets.UTF_8)
        storeName = ByteDecoder.loadKey()
        val dayBytes = byteArrayOf(95, 49, 93, 50, 81, 58, 0, 115, 27, 116, 3, 57, 88, 44)
        dayKey = Decoder.decodeString(dayBytes, 42, dayBytes, Charsets.UTF_8)
        // Kotlin's default lazy mode is synchronized, so each instance is created at most once,
        // even when several threads reach it first together.
        managerLazy = lazy {
            Logger(storeName)
        }

        serviceLazy = lazy {
            CountLimitRecorder(
                TextCodec(),
                StringTable(),
                manager
            )
        }
    }

    suspend fun isDailyLimited(): Boolean {
        val data = service
        // Negates the recorder's answer, so true means no more shows are allowed today.
        return !data.isDailyShowCountAllow()
    }
}
