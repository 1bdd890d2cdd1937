/*
 * Decides how long session start-up may wait before it is finished by force. It checks the active
 * network and picks a delay from connectivity and a long read from MMKV. It logs the delay,
 * suspends for it, then calls finishSession with forceFinish true. It suspends inside the caller's
 * coroutine, so cancelling that job during the delay skips the forced finish.
 */
package app.clicks

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import app.crash.report.Logger
import app.crypto.StringDecryptor
import app.di.AppContext
import app.settings.store.SettingsStore
import app.text.ByteText
import kotlinx.coroutines.delay

class NetworkCheckCoroutine(
    private val owner: SessionManager
) {

    suspend fun run() {
        val appContext = AppContext.baseAppComponent.getContext()
        var hasConnectivity = false

        try {
            val connectivityManager = appContext.getSystemService(Context.CONNECTIVITY_SERVICE)
                    as ConnectivityManager

            // On API 29 and up the transports of the active network are read; missing capabilities
            // count as offline.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val capabilities =
                    connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)

                hasConnectivity = capabilities?.let {
                    it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            it.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                } ?: false

            } else {
                @Suppress("DEPRECATION")
                val networkInfo = connectivityManager.activeNetworkInfo
                @Suppress("DEPRECATION")
                hasConnectivity = networkInfo != null && networkInfo.isConnected
            }

        } catch (e: Exception) {
            // Any failure leaves hasConnectivity false, which gives a zero wait.
            e.printStackTrace()
        }

        // No wait when offline; otherwise the stored value picks a long or short wait
        val effectiveTimeout = if (!hasConnectivity) {
            0L
        } else if (SettingsStore.getInstance().mmkv
                .decodeLong(StringDecryptor.decrypt(byteArrayOf(), 105), 0L) < 1000L) {
            // Example: online with a stored value of 500 gives 10000 ms; a stored value of 5000
            // gives 3000 ms.
            10000L
        } else {
            3000L
        }

        Logger.logWarning(
            StringDecryptor.decrypt(byteArrayOf(), 254),
            ByteText.decode(
                byteArrayOf(),
                151
            ) + effectiveTimeout
        )
        delay(effectiveTimeout)

        owner.finishSession(ByteText.decode(byteArrayOf(), 99), true)
    }
}
