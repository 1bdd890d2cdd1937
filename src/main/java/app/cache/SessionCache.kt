/*
 * Keeps one lazily built cache of BaseSession objects keyed by their type, plus a Response2 config
 * that is parsed once with Gson from a decoded JSON string, which is logged as a warning before
 * parsing.
 */
package app.cache

import app.crash.report.Logger
import app.model2.Response2
import app.session.BaseSession
import com.google.gson.Gson
import runtime.strings.ByteStrings

class SessionCache {

    /**
     * Insertion order is kept, and a later session with the same type replaces the earlier one in
     * place.
     */
    val entries: MutableMap<Int, BaseSession> by lazy { LinkedHashMap() }

    val config: Response2? by lazy {
        val json = ByteStrings.decode(byteArrayOf(), 182)
        Logger.logWarning(
            ByteStrings.decode(byteArrayOf(), 176),
            ByteStrings.decode(byteArrayOf(), 171) + json
        )
        try {
            Gson().fromJson(json, Response2::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            // A parse failure yields null, and lazy keeps that null, so parsing is not retried.
            null
        }
    }

    fun store(o: BaseSession) {
        entries[o.getType()] = o
    }

    companion object {

        private val mInstance: SessionCache by lazy { SessionCache() }

        init {
            // The decoded value is discarded.
            ByteStrings.decode(byteArrayOf(), 245)
        }

        fun getInstance(): SessionCache {
            return mInstance
        }
    }
}
