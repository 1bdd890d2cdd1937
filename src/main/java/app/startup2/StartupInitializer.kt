/*
 * Plugs into startup as a PackageStore whose only active hook is onCreate; the other lifecycle
 * hooks do nothing and isEnabled always reports false. onCreate sets the cache registry's level
 * and limit at once and leaves the rest to the bootstrap init flag. Each time that flag reports
 * true, two handlers are registered with the cache registry, while the app version observer that
 * feeds the session is attached only once, guarded by the session's initialized flag.
 */
package app.startup2

import android.app.Application
import android.content.Context
import androidx.lifecycle.Observer
import app.ads.lifecycle.ActionHandler
import app.ads.lifecycle.AdEventHandler
import app.ads.lifecycle.ChangeObserver
import app.ads.lifecycle.Session
import app.cache.prefs.AppBootstrap
import app.cache.store.CacheRegistry
import app.config.model.AppConfigManager
import app.crypto.StringDecryptor
import app.startup.api.PackageStore
import app.text.ByteText

class StartupInitializer : PackageStore {
    companion object {
        init {
            StringDecryptor.getString(byteArrayOf(), 122)
        }
    }

    override fun getPriority(): Int {
        // Evaluates to 2147483646, one below the largest Int.
        return Int.MAX_VALUE - 1
    }

    override fun isEnabled(): Boolean {
        return false
    }

    override fun onBaseContextAttached(application: Application, base: Context) {
    }

    override fun onAttach(application: Application) {
    }

    override fun onCreate(application: Application) {
        AppBootstrap.initFlag.observeForever(
            object : Observer<Boolean> {
                override fun onChanged(ready: Boolean) {
                    if (ready) {
                        val session = Session.sessionData.value
                        // Only the first ready signal starts observing app versions
                        if (session.initialized.compareAndSet(false, true)) {
                            AppConfigManager.instance.appVersions.observeForever(
                                ChangeObserver(session),
                            )
                        }
                        // Unlike the version observer, these registrations are not guarded and run
                        // again on every true signal.
                        CacheRegistry.instance.register(
                            StringDecryptor.getString(
                                byteArrayOf(),
                                52,
                            ),
                            AdEventHandler(),
                        )
                        CacheRegistry.instance.register(
                            ByteText.decode(
                                byteArrayOf(),
                                215,
                            ),
                            ActionHandler(),
                        )
                    }
                }
            },
        )
        // Set right away, before any ready signal arrives, so they apply even if initFlag never
        // turns true.
        CacheRegistry.instance.level = 1
        CacheRegistry.instance.limit = 3
    }

    override fun onTerminate(application: Application) {
    }

    override fun onTrimMemory(application: Application, level: Int) {
    }
}
