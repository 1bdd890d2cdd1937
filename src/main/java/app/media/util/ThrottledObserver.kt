/*
 * Observer that passes values to emit at most once every 2 seconds, and logs and drops values that
 * arrive sooner.
 */
package app.media.util

import androidx.lifecycle.Observer
import app.media.core.log.AppLog
import app.strings.ByteStrings
import kotlin.math.abs

abstract class ThrottledObserver<T> : Observer<T> {
    var lastNotifyTime = 0L

    override fun onChanged(value: T) {
        if (abs(System.currentTimeMillis() - lastNotifyTime) < 2000) { // 至少间隔2秒
            AppLog.get().log(ByteStrings.decrypt(byteArrayOf(), 142) + value)
            return
        }
        emit(value)
        // The time is stamped only after emit, so dropped values never extend the quiet window.
        lastNotifyTime = System.currentTimeMillis()
    }

    abstract fun emit(value: T)
}
