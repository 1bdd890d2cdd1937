/*
 * Holds one shared registry of popup scenes keyed by their task ids, created on the first
 * getInstance call. Construction registers fifteen scenes. Registering builds each scene's task at
 * once, because the key comes from it. Lookups return null for unknown ids, and the map keeps
 * registration order, which checkScenes follows. The refresh job and its start time are also kept
 * here as public fields.
 */
package app.scenes.popup.manager

import app.apk.cleanup.popup.AppInstallPopupScenes
import app.scenes.popup.manager.scenes.AppPopupScene
import app.apk.cleanup.popup.AppRemovePopupScenes
import app.apk.cleanup.popup.ApkUselessScene
import app.apk.cleanup.popup.BatteryLevelScenes
import app.apk.cleanup.popup.CatonPopupScenes
import app.scenes.popup.manager.scenes.CleanPopupScene
import app.apk.cleanup.popup.PhoneSpeedPopupScenes
import app.apk.cleanup.popup.PowerReminderPopupScene
import app.apk.cleanup.popup.QQCleanPopupScenes
import app.apk.cleanup.popup.RamPopupScenesTaskData
import app.apk.cleanup.popup.RechargeInPopupTasks
import app.apk.cleanup.popup.RechargeOutPopupScenes
import app.apk.cleanup.popup.WechatCleanTaskModel
import app.apk.cleanup.popup.WifiConnectPopupScenes
import kotlinx.coroutines.Job

class PopupScenesManager private constructor() {

    /**
     * Lazy, but first touched by the init block below, so it exists once construction ends.
     */
    val scenes: MutableMap<Int, PopupScene> by lazy { mutableMapOf() }

    @JvmField
    var refreshJob: Job? = null

    /** When [refreshJob] was last started (epoch millis); 0 before the first refresh. */
    @JvmField
    var lastRefreshTime = 0L

    fun registerScene(scene: PopupScene) {
        // A scene whose task id is already present replaces the earlier one in the map.
        scenes[scene.getOrCreateScene().id] = scene
    }

    fun getScene(i: Int): PopupScene? {
        return scenes[i]
    }

    init {
        registerScene(PowerReminderPopupScene())
        registerScene(BatteryLevelScenes())
        registerScene(CatonPopupScenes())
        registerScene(PhoneSpeedPopupScenes())

        registerScene(CleanPopupScene())
        registerScene(RamPopupScenesTaskData())
        registerScene(RechargeInPopupTasks())
        registerScene(RechargeOutPopupScenes())
        registerScene(WechatCleanTaskModel())
        registerScene(QQCleanPopupScenes())

        registerScene(WifiConnectPopupScenes())
        registerScene(ApkUselessScene())
        registerScene(AppInstallPopupScenes())
        registerScene(AppRemovePopupScenes())
        registerScene(AppPopupScene())
    }

    companion object {
        init {
            // 解码一个未被使用的字符串
            val bytes = ByteArray(1)
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 93).toByte()
            String(bytes, Charsets.UTF_8)
        }

        @get:JvmName("lazyInstance")
        private val instance: PopupScenesManager by lazy { PopupScenesManager() }

        fun getInstance(): PopupScenesManager {
            return instance
        }
    }
}
