package app.ad.callback.timeout

import app.ad.common.log.level.LogLevel
import app.ad.common.log.print.log
import app.crypto.text.decode.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import strings.runtime.codec.cipher.ByteText

/**
 * Base class that provides timeout functionality for ad loading operations.
 *
 * Subclasses implement [onTimeout] to define behavior when request times out.
 */
abstract class TimeoutCallback {

    private var timerJob: Job? = null

    /**
     * Called when the timeout timer fires.
     */
    abstract fun onTimeout()

    /**
     * Starts the timeout countdown, cancelling any running one.
     *
     * @param timeoutMs Timeout duration in milliseconds (0 or negative = no timeout)
     */
    fun startTimer(timeoutMs: Long) {
        LogLevel.DEBUG.log(ByteText.decode(byteArrayOf(), 241), ByteText.decode(byteArrayOf(), 21) + timeoutMs)
        timerJob?.cancel()

        if (timeoutMs <= 0) return

        timerJob = GlobalScope.launch(Dispatchers.Main) {
            delay(timeoutMs)
            LogLevel.DEBUG.log(StringDecoder.decode(byteArrayOf(), 60), ByteText.decode(byteArrayOf(), 199))
            onTimeout()
        }
    }

    /**
     * Cancels the timeout timer.
     */
    fun cancelTimer() {
        if (timerJob == null) return
        LogLevel.DEBUG.log(StringDecoder.decode(byteArrayOf(), 81), StringDecoder.decode(byteArrayOf(), 131))
        timerJob?.cancel()
        timerJob = null
    }

    companion object {
        init {
            ByteText.decode(byteArrayOf(), 132)
        }
    }
}
