/*
 * Routes ad requests to one loader per request key. enqueue marks a state QUEUED, puts it on a
 * shared queue and drains that queue. The drain loop marks a state BLOCKED when a QueryBuilder
 * condition claims its tag, and hands every other state to a cached AdLoader and asks it to load.
 * The draining flag and the instance monitor keep one drain loop running at a time.
 */
package ad.loader.strategy

import app.ads.base.config.common.AdLoggers
import app.navigation.router.QueryBuilder
import app.transfer.task.StateHandler
import app.ads.media.AdEvent
import app.util.queue.TaskQueue
import app.crypto.StringDecryptor
import shared.text.encoding.bytes.ByteStrings
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

class EventQueue private constructor() {

    private val cacheMap = ConcurrentHashMap<String, AdLoader>()
    private val queue = TaskQueue<StateHandler>()
    private var draining = AtomicBoolean(false)


    companion object {
        val instance: EventQueue by lazy { EventQueue() }

        init {
            StringDecryptor.decrypt(byteArrayOf(), 134)
        }
    }
    fun enqueue(state: StateHandler) {
        state.dispatch(AdEvent.QUEUED)
        queue.queue.add(state)
        drain()
    }

    // True when no registered condition claims the state's tag.
    private fun isUnhandled(state: StateHandler): Boolean {
        for (condition in QueryBuilder.getInstance().conditions) {
            val tag = state.request()
            if (condition.apply(tag)) {
                AdLoggers.DEFAULT.log(StringDecryptor.decrypt(byteArrayOf(), 253), ByteStrings.decode(byteArrayOf(), 144) + state.request() + "]")
                return false
            }
        }
        return true
    }

    @Synchronized
    private fun drain() {
        // A nested call on the same thread returns here, and the loop already running still polls
        // the state that was just added.
        if (draining.get()) return
        draining.set(true)
        while (true) {
            val state = queue.queue.poll() ?: break
            if (isUnhandled(state)) {
                // An empty request value gives no loader, so the state is dropped with no further
                // event.
                val cache = getOrCreateCache(state) ?: continue
                cache.taskQueue.queue.add(state)
                cache.loadAd(false)
            } else {
                state.dispatch(AdEvent.BLOCKED)
            }
        }
        draining.set(false)
    }

    private fun getOrCreateCache(state: StateHandler): AdLoader? {
        val key = state.request().value
        if (key.isEmpty()) return null

        // This shares the monitor with drain, so each key gets one AdLoader even when calls run at
        // the same time.
        return synchronized(this) {
            var cache = cacheMap[key]
            if (cache == null) {
                cache = AdLoader(key)
                cacheMap[key] = cache
            }
            cache
        }
    }
}
