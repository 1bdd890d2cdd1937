package app.charge.data.source

import android.content.Context
import android.content.Intent
import android.os.BatteryManager
import app.base.core.framework.di.holder.AppContext

/** Battery state shared by the charge and repair pages. */
object BatteryStats {

    /** One reading of the battery: level in percent (-1 when unknown) and whether it is charging. */
    data class ChargeStatus(val level: Int, val charging: Boolean)

    /** The reading carried by a battery broadcast (Intent.ACTION_BATTERY_CHANGED); unknown when [intent] is null. */
    fun read(intent: Intent?): ChargeStatus {
        val level = intent?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) ?: -1
        val scale = intent?.getIntExtra(BatteryManager.EXTRA_SCALE, 100) ?: 100
        val status = intent?.getIntExtra(BatteryManager.EXTRA_STATUS, -1) ?: -1
        val charging = status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL
        return ChargeStatus(if (level < 0 || scale <= 0) -1 else level * 100 / scale, charging)
    }

    /**
     * How long the remaining charge lasts at the present drain, in milliseconds: the remaining charge (µAh) over
     * the present discharge current (µA). 0 when the system reports neither.
     */
    fun estimatedUsableMillis(): Long {
        val manager = AppContext.baseAppComponent.application()
            .getSystemService(Context.BATTERY_SERVICE) as? BatteryManager ?: return 0L
        val chargeMicroAh = manager.getLongProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER)
        val currentMicroA = Math.abs(manager.getLongProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW))
        if (chargeMicroAh <= 0L || currentMicroA <= 0L || chargeMicroAh == Long.MIN_VALUE) return 0L
        return chargeMicroAh * 3_600_000L / currentMicroA
    }
}
