/*
 * Scheduled by TimeAbState.isTimeUp to re-run refresh once the deadline passes.
 */
package app.calneria

import app.base.util.log.Logger
import app.crypto.strings.decode.text.StringDecoder
import app.base.AbstractFlagHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class TimeAbWorker :
    AbstractFlagHolder() {

    override fun isActive() = false

    override fun getElapsedMillis(attempt: Int): Long = 0L

    override suspend fun runSuspend(): Boolean {
        Logger.log(StringDecoder.decode(byteArrayOf(), 115))
        // refresh runs on an IO coroutine not tied to this worker, so runSuspend reports success
        // without waiting for it.
        GlobalScope.launch(Dispatchers.IO) {
            TimeAbState.refresh()
        }
        return true
    }
}
