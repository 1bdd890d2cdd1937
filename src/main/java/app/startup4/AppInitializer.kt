/*
 * Holds a lazily created single initializer that starts the mediation SDK at most once, plus a
 * listener that reacts to component state changes. For the component with ordinal 1 or 0, the
 * listener compares the status with SUCCESS. On success, or when the matching stored config value
 * is absent, it launches a refresh task on the main dispatcher through LaunchBlock.
 */
package app.startup4

import android.app.Application
import app.config.model.AppConfigManager
import app.navigation.router.TagProvider
import api.network.LaunchBlock
import app.storage.NameHolder
import app.core.config.remote.task.PrimaryRefreshTask
import app.core.config.remote.task.SecondaryRefreshTask
import app.sdk.mediation.core.api.MediationSdk
import app.platform.core.base.sdk.ComponentType
import app.platform.core.base.sdk.SDKStatus
import app.sdk.mediation.core.api.listener.OnStateChangeListener
import app.crypto.StringDecryptor
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import shield.text.codec.bytes.ByteText

class AppInitializer private constructor() {

	companion object { val instanceLazy :Lazy<AppInitializer> = lazy { AppInitializer() }
		fun getInstance(): AppInitializer = instanceLazy.value

		init { StringDecryptor.decrypt(byteArrayOf(), 191) }
	}

	val initialized = AtomicBoolean(false)

	fun init(application: Application) {

		// compareAndSet flips the flag only for the first caller, so repeated or concurrent calls
		// skip initialize; nothing here resets the flag.
		if (initialized.compareAndSet(false, true)) MediationSdk.initialize(application)

	}

	class StateListener : OnStateChangeListener {
		override fun onStateChanged(state: ComponentType?, error: SDKStatus?) {
			NameHolder.log(StringDecryptor.decrypt(byteArrayOf(), 151), ByteText.decode(byteArrayOf(), 63) + state + StringDecryptor.decrypt(byteArrayOf(), 61) + error)
			// Reload the matching data when the result is a success or nothing is stored yet
			when (state?.ordinal) {
				1 ->{
					val bid: Boolean = SDKStatus.SUCCESS == error
					TagProvider.log(ByteText.decode(byteArrayOf(), 205), StringDecryptor.decrypt(byteArrayOf(), 146) + bid)
					// A failed status still starts the secondary refresh when currentConfig()
					// returns null; a failure with a stored config launches nothing.
					if (bid || AppConfigManager.instance.currentConfig() == null) {
						val request = SecondaryRefreshTask(null)
						GlobalScope.launch(Dispatchers.Main) { LaunchBlock(request).run() }
					}
				}
				0 ->{
					val bid: Boolean = SDKStatus.SUCCESS == error
					TagProvider.log(StringDecryptor.decrypt(byteArrayOf(), 232), StringDecryptor.decrypt(byteArrayOf(), 191) + bid)
					if (bid || AppConfigManager.instance.currentAppVersions() == null) {
						val request = PrimaryRefreshTask(null)
						GlobalScope.launch(Dispatchers.Main) { LaunchBlock(request).run() }
					}
				}
			}
		}
	}
}
