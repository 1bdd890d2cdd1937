/*
 * Coordinates start-up so that a one-shot callback is answered true once finishSession succeeds.
 * start stores the callback, launches the network timeout coroutine, and observes the QueryBuilder
 * headers and the app versions. Each observer calls finishSession, which completes only when both
 * values are present, unless forced. Completion saves the current time, notifies and clears the
 * callback, and cancels the timeout job, so later calls find no callback.
 */
package app.clicks

import app.config.model.AppConfigManager
import app.crash.report.Logger
import app.crypto.StringDecryptor
import app.media.model.Consumer
import app.navigation.router.QueryBuilder
import app.settings.store.SettingsStore
import app.strings.StringAppender
import app.text.ByteText
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SessionManager {

    /**
     * Set by start and cleared after the first successful finish, so the callback hears true once
     * per start.
     */
    var pendingCallback: Consumer<Boolean>? = null
    /**
     * Timeout coroutine from start; it is cancelled on finish so its delay ends without calling
     * finishSession again.
     */
    var timeoutJob: Job? = null

    /**
     * Starts the session of a start-up screen ([owner]): [callback] hears true once the placement table and the app
     * config are in ([SessionObserver], [StateObserver]) or the network wait ends ([NetworkCheckCoroutine]).
     */
    fun start(owner: LifecycleOwner, callback: Consumer<Boolean>) {
        pendingCallback = callback
        timeoutJob = owner.lifecycleScope.launch { NetworkCheckCoroutine(this@SessionManager).run() }
        QueryBuilder.getInstance().headers.observe(owner, SessionObserver(this))
        AppConfigManager.instance.appVersions.observe(owner, StateObserver(this))
    }

    /**
     * When not forced, returns false after logging if either the header or the app versions value
     * is missing. Otherwise it records the time, answers the callback and returns true.
     */
    fun finishSession(reason: String, forceFinish: Boolean = false): Boolean {
        val tag = ByteText.decode(byteArrayOf(), 71)
        val builder = StringBuilder()
        StringAppender.appendDecoded(byteArrayOf(), 203, builder, reason)
        Logger.logWarning(
            tag,
            builder.append(StringDecryptor.decrypt(byteArrayOf(), 154)).append(forceFinish).toString()
        )

        if (!forceFinish) {
            var readyToFinish = true

            if (QueryBuilder.getInstance().peekHeader() == null) {
                Logger.logWarning(
                    ByteText.decode(byteArrayOf(), 9),
                    StringDecryptor.decrypt(byteArrayOf(), 5)
                )
                readyToFinish = false
            } else {
                val versions = AppConfigManager.instance.appVersions.value
                if (versions == null) {
                    Logger.logWarning(
                        ByteText.decode(byteArrayOf(), 201),
                        StringDecryptor.decrypt(byteArrayOf(), 129)
                    )
                    readyToFinish = false
                }
            }

            if (!readyToFinish) {
                return false
            }
        }
        Logger.logWarning(ByteText.decode(byteArrayOf(), 169), ByteText.decode(byteArrayOf(), 49))

        // Stored on forced and unforced finishes alike.
        SettingsStore.getInstance().mmkv
            .encode(
                StringDecryptor.decrypt(byteArrayOf(), 61),
                System.currentTimeMillis()
            )

        pendingCallback?.let {
            it.accept(true)
        }

        pendingCallback = null
        timeoutJob?.cancel()
        timeoutJob = null
        return true
    }

    companion object {
        /**
         * Shared instance created on first use; start still has to be called on it.
         */
        val sessionLazy: Lazy<SessionManager> = lazy { SessionManager() }

        init {
            // Decoded at class load; the result is not kept
            ByteText.decode(byteArrayOf(), 223)
        }
    }
}
