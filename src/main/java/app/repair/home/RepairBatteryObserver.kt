package app.repair.home

import androidx.lifecycle.Observer
import app.charge.data.source.BatteryStats.ChargeStatus
import app.core.ext.uiHandler
import app.help.mapper.manager.BatteryMonitor

/** On each battery reading, updates the repair page with the current battery info (on the UI thread). */
class RepairBatteryObserver(val fragment: RepairHomeFragment) : Observer<ChargeStatus> {
    override fun onChanged(value: ChargeStatus) {
        fragment.uiHandler().post(RepairLevelRunnable(this, BatteryMonitor.batteryInfo))
    }
}
