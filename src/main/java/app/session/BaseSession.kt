package app.session

import app.cache.prefs.CacheListeners
import app.crypto.StringDecryptor
import androidx.fragment.app.Fragment
import io.reactivex.rxjava3.core.Observable
import support.runtime.text.codec.ByteText

abstract class BaseSession {

    abstract val owner: Fragment?

    @JvmField
    var name: String = ""

    abstract fun getType(): Int

    abstract fun getPriority(): Int

    abstract val listeners: Observable<Fragment>

    /**
     * Passes the session name to the cache listeners.
     */
    open fun report() {
        val value = getName()

        val params = HashMap<String, String>()
        params.put(ByteText.decode(byteArrayOf(), 161), value)

        CacheListeners.notifyListeners(StringDecryptor.decrypt(byteArrayOf(), 47), params)

        params.clear()
    }

    abstract fun getName(): String
}
