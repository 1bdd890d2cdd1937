/*
 * Decodes a JSON string into a Timestamp-typed object with the app's shared Gson, acting as an
 * RxJava mapping function. Blank input or a parse failure logs an error and yields null.
 * Otherwise, if DateFormatter.isDifferentDay flags the stored timestamp, refresh() resets it to
 * now. The object is then logged and returned.
 */
package app.data.json

import animation.transition.DateFormatter
import base.core.holder.AppContext
import base.util.log.Logger
import io.reactivex.rxjava3.functions.Function
import java.lang.reflect.Type

/**
 * type is handed straight to Gson, so it decides the concrete class built; tag appears only in the
 * blank-input error message.
 */
class JsonDecoder<T, R>(val tag: String, val type: Type) : Function<T, R> {
    override fun apply(json: T): R? {
        // This cast sits outside the try, so input that is not a String throws here instead of
        // returning null.
        val s = json as String?
        var t: Timestamp? = null
        try {
            if (s.isNullOrEmpty()) {
                Logger.tag(ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(byteArrayOf(), 34))
                    .e(ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(byteArrayOf(), 77) + tag + oOOO0Oo0.oOOO0Oo0.oOO0oO00.O00O0000.O00O0000.O00O0000.O00O0000(byteArrayOf(), 253))
                return null
            }
            // If type yields an object that is not a Timestamp, the implicit cast on assignment
            // fails inside the try and the call returns null.
            t = AppContext.baseAppComponent.gson().fromJson<Timestamp>(s, type)
        } catch (e: Exception) {
            Logger.tag(ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(byteArrayOf(), 34))
                .e(oOOO0Oo0.oOOO0Oo0.oOO0oO00.O00O0000.O00O0000.O00O0000.O00O0000(byteArrayOf(), 160) + e.message)
            return null
        }
        try {
            if (DateFormatter.isDifferentDay(t?.timestamp)) {
                t?.refresh()
            }
            Logger.tag(ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(byteArrayOf(), 34))
                .i(oOOO0Oo0.oOOO0Oo0.oOO0oO00.O00O0000.O00O0000.O00O0000.O00O0000(byteArrayOf(), 40)
                        + (t?.javaClass?.simpleName ?: ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(byteArrayOf(), 197))
                        + oOOO0Oo0.oOOO0Oo0.oOO0oO00.O00O0000.O00O0000.O00O0000.O00O0000(byteArrayOf(), 13)
                        + t?.timestamp)
            Logger.tag(ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(byteArrayOf(), 34))
                .d(oOOO0Oo0.oOOO0Oo0.oOO0oO00.O00O0000.O00O0000.O00O0000.O00O0000(byteArrayOf(), 141) + t?.toString())
            @Suppress("UNCHECKED_CAST")
            return t as R?
        } catch (e: Exception) {
            Logger.tag(ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(byteArrayOf(), 34))
                .e(oOOO0Oo0.oOOO0Oo0.oOO0oO00.O00O0000.O00O0000.O00O0000.O00O0000(byteArrayOf(), 160) + e.message)
        }
        // A failure in the refresh or logging block is only logged, so a successful parse still
        // reaches the caller.
        @Suppress("UNCHECKED_CAST")
        return t as R?
    }
}
