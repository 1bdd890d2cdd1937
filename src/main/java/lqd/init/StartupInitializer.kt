/*
 * Application lifecycle hook reporting no async run and priority 0. In onCreate it registers four
 * string overrides on the shared StringOverrides instance, each key and value built from encoded
 * byte data. Every other callback does nothing.
 */
package lqd.init

import android.app.Application
import android.content.Context
import platform.base.framework.module.ui.component.lifecycle.AppLifecycle
import app.ui.stringoverride.StringOverrides
import app.crypto.StringDecryptor
import support.encoding.text.bytes.ByteStrings

class StartupInitializer : AppLifecycle {
    override fun isAsync(): Boolean {
        return false
    }

    override fun priority(): Int {
        return 0
    }

    override fun onLowMemory(application: Application) {
    }

    override fun attachBaseContext(application: Application, context: Context) {
    }

    override fun onTrimMemory(application: Application, flags: Int) {
    }

    override fun onCreate(application: Application) {
        // addOverride returns an object that takes the next call, so all four pairs are registered
        // in one chained expression, in the order written.
        StringOverrides.getInstance().addOverride(ByteStrings.decode(byteArrayOf(), 86), StringDecryptor.decrypt2(byteArrayOf(), 3)).addOverride(StringDecryptor.decrypt2(byteArrayOf(), 46), StringDecryptor.decrypt2(byteArrayOf(), 163)).addOverride(StringDecryptor.decrypt2(byteArrayOf(), 141), ByteStrings.decode(byteArrayOf(), 78)).addOverride(ByteStrings.decode(byteArrayOf(), 144), ByteStrings.decode(byteArrayOf(), 48))
    }

    override fun onTerminate(application: Application) {
    }
}
