/*
 * Decides whether a time-limited test stays on and publishes the answer through enabledLiveData
 * and the resultKey preference. refresh is the entry point for both observers and TimeAbWorker. It
 * picks a case from bootstrap flags, preferences and lastTimestamp, sometimes asking isTimeUp,
 * which compares the deadline with the clock, stores the outcome under logTag and schedules
 * TimeAbWorker for the remaining time.
 */
package app.calneria

import androidx.lifecycle.MutableLiveData
import app.base.util.log.Logger
import app.common.core.base.storage.prefs.Prefs
import app.common.core.time.clock.AppClock
import app.cache.prefs.AppBootstrap
import app.crypto.builder.text.StringAppender
import app.crypto.strings.decode.text.StringDecoder
import app.base.ProxyWorker
import codec.text.bytes.decode.ByteText

object TimeAbState {

    val tag: String

    init {
        // Undo the chained XOR encoding
        val tagBytes = ByteArray(1)
        for (i in tagBytes.size - 1 downTo 1) {
            tagBytes[i] = (tagBytes[i].toInt() xor tagBytes[i - 1].toInt()).toByte()
        }
        tagBytes[0] = (12 xor tagBytes[0].toInt()).toByte()
        tag = String(tagBytes, Charsets.UTF_8)
    }

    val enabledLiveData = MutableLiveData(true)
    /**
     * Compared with AppClock.now() in isTimeUp; stays -1 until config sets it, a case refresh
     * handles before touching the clock.
     */
    var lastTimestamp = -1L
    var isEnabled = Prefs.getBoolean(TimeAbKeys.resultKey, true)

    fun isTimeUp(): Boolean {
        var timeUp = true
        // Zero skips the clock check and counts as time up.
        if (lastTimestamp != 0L) {
            val now = AppClock.getInstance().now()
            val delta = lastTimestamp - now
            Logger.log(StringDecoder.decode(byteArrayOf(), 154) + now + ByteText.decode(byteArrayOf(), 87) + lastTimestamp)
            // Example: lastTimestamp 5000 and now 3000 give delta 2000, so a worker is scheduled
            // in 2000 ms and the result is false.
            if (delta > 0) ProxyWorker.schedule(TimeAbWorker::class.java, delta)
            timeUp = delta <= 0
        }
        val builder = StringBuilder()
        builder.append(tag)
        StringAppender.appendDecoded(byteArrayOf(), 250, builder, timeUp)
        Logger.log(builder.append(StringDecoder.decode(byteArrayOf(), 40)).append(lastTimestamp).append(']').toString())
        Prefs.putBoolean(TimeAbKeys.logTag, timeUp)
        return timeUp
    }


    /**
     * Synchronized because observers and the worker's IO coroutine can call it concurrently while
     * it reads and writes shared fields and preferences.
     */
    @Synchronized
    fun refresh() {
        // true when the test ends up turned off
        val setEnabled: Boolean
        when {
            AppBootstrap.instance.isFeatureEnabled -> setEnabled = true
            isEnabled -> if (Prefs.getBoolean(TimeAbKeys.enabledKey, false)) {
                Logger.log(StringDecoder.decode(byteArrayOf(), 166))
                setEnabled = true
            } else {
                when {
                    lastTimestamp < 0 -> {
                        Logger.log(tag + ByteText.decode(byteArrayOf(), 232) + lastTimestamp + "]")
                        setEnabled = false
                    }

                    // A new deadline is saved before isTimeUp, so a later refresh with the same
                    // value can reuse the logTag result.
                    Prefs.getLong(
                        TimeAbKeys.timestampKey,
                        -1L
                    ) != lastTimestamp -> {
                        Prefs.putLong(TimeAbKeys.timestampKey, lastTimestamp)
                        setEnabled = isTimeUp()
                    }

                    // This deadline was already found expired, so the clock is not consulted
                    // again.
                    Prefs.getLong(
                        TimeAbKeys.timestampKey,
                        -1L
                    ) == lastTimestamp && Prefs.getBoolean(TimeAbKeys.logTag, false) -> {
                        Logger.log(ByteText.decode(byteArrayOf(), 27))
                        setEnabled = true
                    }

                    else -> {
                        setEnabled = isTimeUp()
                    }
                }
            }

            else -> setEnabled = true
        }
        // Inverted: the published value is true while the test stays on.
        val enabled = !setEnabled
        Logger.log(StringDecoder.decode(byteArrayOf(), 213) + enabled)
        Prefs.putBoolean(TimeAbKeys.resultKey, enabled)
        isEnabled = enabled
        enabledLiveData.postValue(enabled)
    }

}
