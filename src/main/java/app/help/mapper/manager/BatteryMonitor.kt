package app.help.mapper.manager

import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import app.base.core.framework.di.holder.AppContext

/** The current battery reading, from the system's sticky battery broadcast. */
object BatteryMonitor {

    /** score: the battery level in percent (0..100), or 100 when unknown. */
    class BatteryInfo(val score: Int)

    val batteryInfo: BatteryInfo
        get() {
            val intent: Intent? = AppContext.baseAppComponent.application()
                .registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
            val level = intent?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) ?: -1
            val scale = intent?.getIntExtra(BatteryManager.EXTRA_SCALE, 100) ?: 100
            return BatteryInfo(if (level < 0 || scale <= 0) 100 else level * 100 / scale)
        }
}
