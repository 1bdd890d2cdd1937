package app.core.helper

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import app.base.core.framework.di.holder.AppContext
import app.charge.data.source.BatteryStats

/** The system's battery service and the present battery reading (from the sticky battery broadcast). */
object BatteryHelper {

    val batteryManager: BatteryManager by lazy {
        AppContext.baseAppComponent.application().getSystemService(Context.BATTERY_SERVICE) as BatteryManager
    }

    /** The present reading: level in percent (-1 when unknown) and whether it is charging. */
    val batteryState: BatteryStats.ChargeStatus
        get() = BatteryStats.read(
            AppContext.baseAppComponent.application()
                .registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        )
}
