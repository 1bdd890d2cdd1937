/*
 * The Boolean value and the type parameter T are ignored. Because the decrement runs before
 * afterRun, afterRun always observes the already lowered count.
 */
package app.splash.ad

import app.common.callback.ResultCallback
import java.util.concurrent.atomic.AtomicInteger

/**
 * 计数回调：先执行 beforeRun，再递减计数，最后执行 afterRun
 */
internal class CountdownCallback<T>(private val beforeRun: Runnable, private val counter: AtomicInteger, private val afterRun: Runnable) :
    ResultCallback<Boolean> {

    override fun onResult(value: Boolean) {
        beforeRun.run()
        counter.decrementAndGet()
        afterRun.run()
    }
}
