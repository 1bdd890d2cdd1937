package app.apk.cleanup.popup

import app.di.context.AppContext
import com.example.scenes.impl.ui.popup.data.BatteryDao
import com.example.scenes.impl.ui.popup.data.BatteryDatabase

/**
 * The power reminder's battery records, which CheckBatteryDownCoroutine stores and reads. The registry's
 * power-reminder scene ([PowerReminderPopupScene]) holds none (its members differ), so this class stands beside it;
 * no file of the tree creates it or calls CheckBatteryDownCoroutine (its caller is the power-reminder scene).
 */
class PowerReminderPopupScenes {
    val batteryDao: BatteryDao by lazy { BatteryDatabase.build(AppContext.baseAppComponent.context()).batteryDao() }
}
