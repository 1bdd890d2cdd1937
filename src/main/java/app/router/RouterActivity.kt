/*
 * Routes an incoming link intent by splitting its data path into pieces. A path with at least
 * three pieces whose second piece matches a Uri key is sent through ARouter. Shorter paths go to
 * StringOverrides, whose callback returns a route string. The error and ARouter branches finish
 * the activity at once, while the override branch finishes only on a non-empty route, after
 * storing a boolean preference flag.
 */
package app.router

import com.common.core.base.app.activity.ViewHelper
import app.shared.base.core.common.ui.context.RouterContextWrapper
import app.shared.base.core.common.storage.SharedStorage as Prefs
import com.common.core.base.debug.log.Logger
import app.ui.stringoverride.StringOverrides
import com.feature.navigation.link.resolve.Uri
import com.alibaba.android.arouter.launcher.ARouter
import app.crypto.StringDecryptor
import lib.strings.codec.bytes.ByteText

class RouterActivity : ViewHelper(){
    companion object{}
    override fun onCreate() {
        val path = intent.data?.path
        val query = intent.data?.query
        // A missing intent data URI also ends here, because path and query are then both null.
        if(path == null || path.isEmpty()){
            Logger.getLogger(StringDecryptor.decrypt2(byteArrayOf(), 204)).error(StringDecryptor.decrypt2(byteArrayOf(), 191))
            finish()
            return
        }
        Logger.getLogger(StringDecryptor.decrypt2(byteArrayOf(), 204)).log(StringDecryptor.decrypt2(byteArrayOf(), 158) + path)
        val split = path.split(ByteText.decode(byteArrayOf(), 188))
        when {
            // Three or more pieces make indexes 1 and 2 safe to read; piece 0 and any pieces after
            // index 2 are ignored.
            split.size >= 3 -> {
                Logger.getLogger(StringDecryptor.decrypt2(byteArrayOf(), 204)).log(StringDecryptor.decrypt2(byteArrayOf(), 78) + split[1] + StringDecryptor.decrypt2(byteArrayOf(), 109) + split[2])
                // The first path segment selects the deep link type
                val deeplinkClass = Uri.values().find { it.key == split[1] }
                // The matched Uri key, piece 2 and the raw query, which may be null, are passed to
                // the route as string extras.
                if(deeplinkClass != null) {
                    ARouter.getInstance()
                        .build(ByteText.decode(byteArrayOf(), 36))
                        .withString(ByteText.decode(byteArrayOf(), 26), deeplinkClass.key)
                        .withString(ByteText.decode(byteArrayOf(), 120), split[2])
                        .withString(StringDecryptor.decrypt2(byteArrayOf(), 192), query)
                        .navigation()
                    finish()
                }else{
                    Logger.getLogger(StringDecryptor.decrypt2(byteArrayOf(), 204)).log(ByteText.decode(byteArrayOf(), 17) + path)
                    finish()
                }
            }
            else -> {
                StringOverrides.instance().resolveOverride(path, query) {
                    // An empty resolved route leads to no navigation.
                    if (it.isNotEmpty()) {
                        // Lazily create the shared preferences holder
                        if (Prefs.instance == null) {
                            Prefs.instance = Prefs(null)
                        }
                        Prefs.instance!!.put(ByteText.decode(byteArrayOf(), 98), true)
                        RouterContextWrapper(this@RouterActivity).also { ctx ->
                            val onNavigation = ctx.router.build(it)
                            // The postcard is built before finish is called, and navigation then
                            // runs with the wrapper's baseContext.
                            finish()
                            onNavigation.navigation(ctx.baseContext)
                        }
                    }
                }
            }
        }
    }
}
