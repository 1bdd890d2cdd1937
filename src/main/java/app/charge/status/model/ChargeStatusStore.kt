/*
 * Exposes the device's battery state as LiveData. A receiver registered on the application context
 * for battery-change broadcasts converts each intent with BatteryStats.read and posts the result
 * to statusData, so observers get updates until the ViewModel is cleared.
 */
package app.charge.status.model

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import app.base.core.framework.di.holder.AppContext
import app.charge.data.source.BatteryStats
import app.charge.data.source.BatteryStats.ChargeStatus
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData

class ChargeStatusStore() : ViewModel() {

    val statusData: MutableLiveData<ChargeStatus> = MutableLiveData<ChargeStatus>()

    // Fed from the system's battery broadcast while this store lives; the sticky broadcast gives the first value.
    private val batteryReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            statusData.postValue(BatteryStats.read(intent))
        }
    }

    init {
        AppContext.baseAppComponent.application()
            .registerReceiver(batteryReceiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
    }

    /**
     * Unregisters the same receiver instance that init registered, on the same application
     * context.
     */
    override fun onCleared() {
        AppContext.baseAppComponent.application().unregisterReceiver(batteryReceiver)
    }

}
