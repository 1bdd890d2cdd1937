package app.core.infra.platform.logging.messenger

import android.util.Log

/** Named messengers: one [Messenger] a name, made on first use; each writes its messages to the log under its name. */
object MessengerRegistry {
    private val messengers = HashMap<String, Messenger>()

    @JvmStatic
    @Synchronized
    fun get(name: String): Messenger = messengers.getOrPut(name) { Messenger(name) }

    class Messenger(val name: String) {
        fun showMessage(message: String) {
            Log.i(name, message)
        }

        fun showError(message: String) {
            Log.e(name, message)
        }
    }
}
