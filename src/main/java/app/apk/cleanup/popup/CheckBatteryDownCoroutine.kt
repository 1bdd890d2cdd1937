/*
 * Stores a battery record, deletes every record the query on batteryInfo returns, then reports how
 * far the highest remaining level sits above batteryThreshold.
 */
package app.apk.cleanup.popup

import com.example.scenes.impl.ui.popup.data.BatteryRecord

internal class CheckBatteryDownCoroutine(
    private val scenes: PowerReminderPopupScenes,
    private val reminderSettings: Long,
    private val batteryThreshold: Int,
    private val batteryInfo: Long,
) {
    suspend operator fun invoke() : Int {
        scenes.batteryDao.insert(
            BatteryRecord(reminderSettings, batteryThreshold)
        )

        // The deletion runs after the insert, so if the query matches the record just inserted,
        // that record is removed as well.
        scenes.batteryDao.query(batteryInfo).forEach {
            scenes.batteryDao.delete(it)
        }

        // Highest stored level minus the given one, or -1 when nothing is stored.
        return scenes.batteryDao.getAll()?.maxByOrNull { item -> item.level }
            ?.let { it.level - batteryThreshold }
            ?: -1
    }
}
