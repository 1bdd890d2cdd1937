package app.calneria

import app.common.core.base.log.Logger
import app.crypto.strings.decode.text.StringDecoder
import app.base.AbstractFlagHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class TimeAbWorker :
    AbstractFlagHolder() {

    override val isActive = false

    override fun elapsedTime(attempt: Int): Long = 0L

    override suspend fun doWork(): Boolean {
        Logger.log(StringDecoder.decode(byteArrayOf(), 115))
        GlobalScope.launch(Dispatchers.IO) {
            TimeAbState.refresh()
        }
        return true
    }
}
