package app.session

import app.cache.prefs.CacheListeners
import app.crypto.StringDecryptor
import streams.core.base.api.EventStream
import support.collection.ParamMap
import support.dispatch.core.DispatchKey
import support.runtime.text.codec.ByteText

abstract class BaseSession {

    @JvmField
    var owner: DispatchKey? = null

    @JvmField
    var name: String = ""

    abstract fun getType(): Int

    abstract fun getPriority(): Int

    abstract fun getOwner(): DispatchKey

    abstract fun getListeners(): EventStream<DispatchKey>

    /**
     * Passes the session name to the cache listeners.
     */
    fun report() {
        val value = getName()

        val params = ParamMap<String, String>()
        params.put(ByteText.decode(byteArrayOf(), 161), value)

        CacheListeners.notifyListeners(StringDecryptor.decrypt(byteArrayOf(), 47), params)

        params.clear()
    }

    abstract fun getName(): String
}
