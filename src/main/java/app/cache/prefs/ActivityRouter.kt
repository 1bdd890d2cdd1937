/*
 * Turns an incoming Long into a Completable for an RxJava chain: at most 1000, it stamps the
 * current time under tag in PreferenceStore and TimestampRepository and reports an event to
 * CacheListeners.
 */
package app.cache.prefs

import app.core.data.storage.prefs.impl.PreferenceStore
import app.core.data.storage.prefs.impl.sync.TimestampRepository
import app.text.strings.decode.StringDecoder
import codec.text.decode.impl.TextDecoder
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import tracing.Traces

class ActivityRouter<T, R>(val tag: String) : Function<Any, CompletableSource> {
    override fun apply(o: Any): CompletableSource {
        // Input that is not a Long throws ClassCastException, which fails the stream.
        val t = o as Long
        // Values above 1000 are only logged and not stored
        if (t > 1000L) {
            Traces.instance().warn(TextDecoder.decode(byteArrayOf(), 251) + tag + StringDecoder.decode(byteArrayOf(), 225) + t)
            return Completable.complete()
        }
        val n = System.currentTimeMillis()
        Traces.instance().info(StringDecoder.decode(byteArrayOf(), 138) + tag + StringDecoder.decode(byteArrayOf(), 56) + n)
        CacheListeners.trackEvent(TextDecoder.decode(byteArrayOf(), 8))
        PreferenceStore.putLong(tag, n)
        val v = TimestampRepository.getInstance().saveTimestamp(tag, n)
        // Completes only once saveTimestamp emits; VoidMapper drops the saved record.
        return v.flatMapCompletable(VoidMapper)
    }
}
