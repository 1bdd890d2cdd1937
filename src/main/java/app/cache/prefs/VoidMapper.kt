/*
 * Ends a TimestampRecord stream: casts its input to TimestampRecord, throwing ClassCastException
 * otherwise, and returns an already-completed Completable.
 */
package app.cache.prefs

import app.core.data.storage.prefs.impl.TimestampRecord
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

object VoidMapper : Function<Any, CompletableSource> {
    override fun apply(o: Any): CompletableSource {
        o as TimestampRecord
        return Completable.complete()
    }
}
