package app.devicestate

import android.util.Log

/**
 * The device check the popup scene host runs when its page stops while visible. No file states the check, so it
 * only notes that it ran (README).
 */
class DeviceStateGuard {

    fun execute() {
        Log.i("DeviceStateGuard", "device check: none stated")
    }

    companion object {
        private val instance = DeviceStateGuard()

        fun getInstance() = instance
    }
}
