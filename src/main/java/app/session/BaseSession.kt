package app.session

import app.cache.prefs.CacheListeners
import app.crypto.StringDecryptor
import androidx.fragment.app.Fragment
import io.reactivex.rxjava3.core.Observable
import java.lang.ref.WeakReference
import support.runtime.text.codec.ByteText

abstract class BaseSession {

    /** The tab's page once made ([createOwner]); null until then. */
    var owner: Fragment? = null

    /** The last page [createOwner] made. */
    var ref: WeakReference<Fragment>? = null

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

    /** Makes the tab's page: the first one [listeners] gives; none when it fails (a page not built yet). */
    fun createOwner(): Fragment? {
        val page = listeners.firstElement().onErrorComplete().blockingGet() ?: return null
        ref = WeakReference(page)
        return page
    }
}
