/*
 * Logs each broadcast whose action and data scheme match decrypted strings, then queues its
 * package name on pendingPackages only when a boolean extra is true. start registers the receiver
 * on the lazily obtained application and stop unregisters it, so stop must follow start.
 */
package app.background.work

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import app.base.core.framework.di.holder.AppContext
import app.coroutines.Coroutines
import app.crypto.StringDecryptor
import app.text.StringAppender
import app.ui.lock.help.PrefsHolder
import lib.bytes.text.strings.ByteStrings
import lib.livedata.LiveDataHolder

object PackageChangeReceiver : TaskBase() {

    val context: Application
        get() = applicationHolder.value

    /**
     * Observers see only package names that passed the replacing check and were non-empty.
     */
    val pendingPackages = LiveDataHolder<String>()

    private val applicationHolder: Lazy<Application> =
        Coroutines.createLazy { AppContext.baseAppComponent.application() }

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent == null) return

            val action = intent.action ?: return
            if (action == StringDecryptor
                    .decrypt2(
                        byteArrayOf(),
                        3
                    )
            ) {
                // For a package-scheme URI this is the package name; it is null when the intent
                // has no data.
                val packageName = intent.data?.schemeSpecificPart
                // A missing extra counts as false, which sends the event to the note-and-return
                // branch.
                val isReplacing =
                    intent.getBooleanExtra(
                        ByteStrings
                            .decode(
                                byteArrayOf(),
                                185
                            ),
                        false
                    )

                val prefs = PrefsHolder.getPrefs()
                val builder = StringBuilder()
                StringAppender
                    .appendDecrypted(
                        byteArrayOf(),
                        140,
                        builder,
                        packageName
                    )
                // Logging happens before the replacing check, so every matching event is recorded,
                // including ones that are later dropped.
                prefs.log(
                    builder.append(
                        ByteStrings
                            .decode(
                                byteArrayOf(),
                                168
                            )
                    )
                        .append(isReplacing)
                        .toString()
                )

                // Only packages that are being replaced are queued
                if (!isReplacing) {
                    PrefsHolder.getPrefs().note(
                        StringDecryptor
                            .decrypt2(
                                byteArrayOf(),
                                179
                            )
                    )

                    return
                }

                if (!packageName.isNullOrEmpty()) {
                    pendingPackages.emit(packageName)
                }
            }
        }
    }

    override fun start() {
        val intentFilter = IntentFilter()
        intentFilter.addAction(
            StringDecryptor.decrypt2(
                byteArrayOf(),
                55
            )
        )
        intentFilter.addDataScheme(
            StringDecryptor.decrypt2(
                byteArrayOf(),
                72
            )
        )
        // Registering on the application context keeps the receiver active until stop, independent
        // of any activity.
        context.registerReceiver(receiver, intentFilter)
    }

    override fun stop() {
        // Android throws IllegalArgumentException for a receiver that is not registered, so this
        // must only run after start.
        context.unregisterReceiver(receiver)
    }
}
