/*
 * Decides whether a trigger may run now, and throws a RouteException with a numeric code for the
 * first gate that fails. checkBaseCondition runs the gates in a fixed order: the configured
 * time-of-day window, the config's isRateLimited flag, a minimum delay since the last recorded
 * trigger, and then the daily count together with a 5-second spacing check. Configuration is read
 * again from ConfigStore at each step. Timestamps come from KeyValueStore and the count DAO under
 * the key strings held as fields here. The method returns normally only when every gate passes.
 */
package app.trigger.ta

import java.util.Calendar

import app.console.crypto.ConfigStore
import app.navigation.router2.RouteException
import app.text.codec.CountLimitRecorder
import app.scenes.data.Store
import base.storage.KeyValueStore
import app.scenes.log.Logger
import kotlinx.coroutines.rx3.await

/**
 * TA 触发门控校验器。
 */
object TaTriggerChecker {
    /**
     * Built on first access, so the recorder and its holders are created only when the daily count
     * is first checked.
     */
    private val storage by lazy {
        CountLimitRecorder(
            ConcurrentHolder(),
            ChannelHolder(),
            Logger(oOOO0Oo0.oOOO0Oo0.oOO0oO00.O00O0000.O00O0000.O00O0000.O00O0000(byteArrayOf(), 82))
        )
    }

    @JvmField
    val prefixKey: String = run {
        val bs = byteArrayOf()
        oOOO0Oo0.O0OoO0o.ooOOOOO0.ooOOOOO0.O00O0000.O00O0000.O00O0000(bs, 245)
        String(bs, Charsets.UTF_8)
    }

    @JvmField
    val dailyCountKey: String = run {
        val bs = byteArrayOf()
        oOOO0Oo0.oOOO0Oo0.oOOoooOO.O00O0000.O00O0000.oo00Oo0(bs, 217, bs, Charsets.UTF_8)
    }

    /**
     * isDelayPassed reads the last trigger time from the count DAO under this key.
     */
    @JvmField
    val lastTriggerTimeKey: String = run {
        val bs = byteArrayOf()
        oOOO0Oo0.oOOO0Oo0.oOOoooOO.O00O0000.O00O0000.oo00Oo0(bs, 132, bs, Charsets.UTF_8)
    }

    @JvmField
    val startTimeKey: String = run {
        val bs = byteArrayOf()
        oOOO0Oo0.oOOO0Oo0.oOOoooOO.O00O0000.O00O0000.oo00Oo0(bs, 5, bs, Charsets.UTF_8)
    }

    /**
     * checkBaseCondition reads this key from KeyValueStore as a millisecond timestamp for the
     * 5-second spacing check.
     */
    @JvmField
    val endTimeKey: String = run {
        val bs = byteArrayOf()
        oOOO0Oo0.oOOO0Oo0.oOOoooOO.O00O0000.O00O0000.oo00Oo0(bs, 150, bs, Charsets.UTF_8)
    }

    /**
     * 触发限制入口，条件不满足时抛出带错误码的 [RouteException]。
     */
    @Throws(RouteException::class)
    suspend fun checkBaseCondition() {
        // 配置了起止时间（时、分、秒三段）时，当前时间须落在区间内
        val isTimeWindowAllowed = (kotlin.run {
            // The window is disabled, and the check passes, when the start or end time is missing,
            // when either value does not split into exactly three parts, or when start and end are
            // identical.
            val startTimeStr = ConfigStore.getConfig()?.tags?.startTime ?: return@run true
            val start = startTimeStr.split(ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(byteArrayOf(), 139))
            if (start.size != 3) {
                return@run true
            }
            val endTimeStr = ConfigStore.getConfig()?.tags?.endTime ?: return@run true
            val end = endTimeStr.split(ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(byteArrayOf(), 139))
            if (end.size != 3 || startTimeStr == endTimeStr) {
                return@run true
            }
            return@run try {
                val startH = parseNumberOrZero(start[0])
                val startM = parseNumberOrZero(start[1])
                val startS = parseNumberOrZero(start[2])
                val endH = parseNumberOrZero(end[0])
                val endM = parseNumberOrZero(end[1])
                val endS = parseNumberOrZero(end[2])

                val calendar = Calendar.getInstance()
                // Times are packed as decimal HHMMSS, so their ordering still holds. For example,
                // 08:30:05 becomes 83005, and it lies inside a window of 80000..170000. Both
                // bounds are inclusive.
                val nowSeconds = calendar.get(Calendar.HOUR_OF_DAY) * 10000 +
                    calendar.get(Calendar.MINUTE) * 100 +
                    calendar.get(Calendar.SECOND)
                val startSeconds = startH * 10000 + startM * 100 + startS
                val endSeconds = endH * 10000 + endM * 100 + endS

                nowSeconds in startSeconds..endSeconds
            } catch (e: Exception) {
                true
            }
        })

        if (!isTimeWindowAllowed) {
            throw RouteException(1021, run {
                val bs = ByteArray(20)
                for (i in 19 downTo 1) bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                bs[0] = (bs[0].toInt() xor 53).toByte()
                String(bs, Charsets.UTF_8)
            })
        }

        // To continue, the flag must be explicitly true. A missing config or missing tags count as
        // false and throw 1018.
        if (!(ConfigStore.getConfig()?.tags?.isRateLimited ?: false)) {
            throw RouteException(1018, run {
                val bs = ByteArray(10)
                for (i in 9 downTo 1) bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                bs[0] = (bs[0].toInt() xor 4).toByte()
                String(bs, Charsets.UTF_8)
            })
        }

        if (!isDelayPassed()) {
            throw RouteException(1016, run {
                val bs = ByteArray(13)
                for (i in 12 downTo 1) bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                bs[0] = (bs[0].toInt() xor 68).toByte()
                String(bs, Charsets.UTF_8)
            })
        }

        // While the daily count still allows a show, the trigger passes only if at least 5000 ms
        // have passed since the endTimeKey time. A stored time 3000 ms ago throws 1022. When the
        // daily limit has been reached, 1015 is thrown instead.
        if (!isDailyLimited()) {
            val now = System.currentTimeMillis()
            val last = KeyValueStore.getLong(endTimeKey, 0L)
            if (now - last >= 5_000L) {
                return
            }
            throw RouteException(1022, run {
                val bs = ByteArray(22)
                for (i in 21 downTo 1) bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                bs[0] = (bs[0].toInt() xor 192).toByte()
                String(bs, Charsets.UTF_8)
            })
        }

        throw RouteException(1015, run {
            val bs = ByteArray(13)
            for (i in 12 downTo 1) bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            bs[0] = (bs[0].toInt() xor 233).toByte()
            String(bs, Charsets.UTF_8)
        })
    }

    /**
     * True when the recorder reports that the daily show count no longer allows another show.
     */
    suspend fun isDailyLimited(): Boolean {
        return !storage.isDailyShowCountAllow()
    }

    suspend fun isDelayPassed(): Boolean {
        val delaySec = ConfigStore.getConfig()?.tags?.delaySeconds ?: -1L
        // A missing delay, read as -1, or any non-positive delay skips the check and is treated as
        // passed after logging.
        if (delaySec <= 0L) {
            Logger(ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(byteArrayOf(), 246)).log(run {
                val bs = ByteArray(21)
                for (i in 20 downTo 1) bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                bs[0] = (bs[0].toInt() xor 113).toByte()
                String(bs, Charsets.UTF_8)
            })
            return true
        }

        // 距上次记录的时间（秒）须超过配置的延迟，读取失败时视为已满足
        return Store.instance.countDao().loadLong(lastTriggerTimeKey, 0L)
            .map { v: Long ->
                val now = System.currentTimeMillis()
                // abs means a stored time later than now also counts as elapsed. Elapsed time is
                // truncated to whole seconds and the comparison is strict, so with a 30-second
                // delay, 30 999 ms gives 30 and fails, while 31 000 ms passes.
                val elapsed = kotlin.math.abs(now - v) / 1000L
                val result = elapsed > delaySec
                if (!result) {
                    val prefix = run {
                        val bs = ByteArray(8)
                        for (i in 7 downTo 1) bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                        bs[0] = (bs[0].toInt() xor 180).toByte()
                        String(bs, Charsets.UTF_8)
                    }
                    Logger(oOOO0Oo0.oOOO0Oo0.oOO0oO00.O00O0000.O00O0000.O00O0000.O00O0000(byteArrayOf(), 73)).log(
                        "${prefix}${oOOO0Oo0.oOOO0Oo0.oOO0oO00.O00O0000.O00O0000.O00O0000.O00O0000(byteArrayOf(), 77)}${delaySec}${ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(byteArrayOf(), 37)}${elapsed}]"
                    )
                }
                // The result flows through the Rx map, and the following onErrorReturnItem turns a
                // DAO read error into true, so a read failure never blocks the trigger.
                result
            }
            .onErrorReturnItem(true)
            .await()
    }

    /**
     * When the value contains a marker, the first occurrence of one substring is removed before
     * parsing. Any text that still fails toInt yields 0 instead of throwing.
     */
    fun parseNumberOrZero(value: String): Int {
        val sanitized = if (value.contains(oOOO0Oo0.oOOO0Oo0.oOO0oO00.O00O0000.O00O0000.O00O0000.O00O0000(byteArrayOf(), 129))) {
            value.replaceFirst(ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(byteArrayOf(), 69), "")
        } else {
            value
        }
        return try {
            sanitized.toInt()
        } catch (e: NumberFormatException) {
            0
        }
    }
}
