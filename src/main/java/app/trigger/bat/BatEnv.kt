/*
 * Blocks showing a BAT or PC scene too soon after the last one, and sets up a count-limit recorder
 * for each scene. checkIntervalPassed reads one shared interval and asks each strategy for its
 * scene's last show time. BAT is checked before PC. Each strategy gets its scene id from a lazily
 * built recorder, then reads that id's stored record from Store. The recorders come from the
 * Config and StorageKeys classes, which set the limit and the interval and map the recorder's
 * storage slots onto the key fields.
 */
package app.trigger.bat

import app.console.crypto.ConfigStore
import app.data.codec.ByteCipher
import app.scenes.data.CountRecord
import app.scenes.data.Store
import app.navigation.router2.RouteException
import app.text.codec.CountLimitRecorder
import app.util.codec.StringCipher
import common.text.StringDecoder
import kotlinx.coroutines.rx3.await
import kotlin.math.abs

/**
 * BAT 与 PC 场景的展示间隔检查，以及两者各自的计数配置（上限 50）。
 */
object BatEnv {

    // 计数器使用的存储 key
    @JvmField
    val batTimeKey: String = byteArrayOf().let { bytes ->
        ByteCipher.decrypt(bytes, 176)
        String(bytes, Charsets.UTF_8)
    }
    @JvmField
    val batDailyCountKey: String = byteArrayOf().let { StringCipher.decode(it, 24, it, Charsets.UTF_8) }
    @JvmField
    val batSceneKey: String = byteArrayOf().let { StringCipher.decode(it, 193, it, Charsets.UTF_8) }
    @JvmField
    val batCountKey: String = byteArrayOf().let { StringCipher.decode(it, 207, it, Charsets.UTF_8) }
    @JvmField
    val batPendingCountKey: String = byteArrayOf().let { StringCipher.decode(it, 218, it, Charsets.UTF_8) }
    @JvmField
    val pcTimeKey: String = byteArrayOf().let { StringCipher.decode(it, 8, it, Charsets.UTF_8) }
    @JvmField
    val pcDailyCountKey: String = byteArrayOf().let { StringCipher.decode(it, 220, it, Charsets.UTF_8) }
    @JvmField
    val pcSceneKey: String = byteArrayOf().let { StringCipher.decode(it, 39, it, Charsets.UTF_8) }
    @JvmField
    val pcCountKey: String = byteArrayOf().let { StringCipher.decode(it, 106, it, Charsets.UTF_8) }

    // 依赖策略
    @JvmField
    val batStrategy = BatStrategy()
    @JvmField
    val pcStrategy = PcStrategy()

    // 计数器实例
    val batSettings by lazy { createBatRecorder() }

    /**
     * Built on first access, which in practice is the first PcStrategy.getLastShowTime call from
     * checkIntervalPassed.
     */
    val pcSettings by lazy { createPcRecorder() }

    /* ---------------- 公共接口 ---------------- */

    // 距离上次 BAT 或 PC 展示的时间未超过间隔时抛出异常。
    @Throws(RouteException::class)
    suspend fun checkIntervalPassed() {
        // The interval is in seconds and is compared in milliseconds; with the 120 default, a show
        // 90 s ago gives 90000 < 120000, so the call throws.
        val intervalSeconds = ConfigStore.getConfig()?.tags?.showIntervalSeconds ?: 120L
        val lastBatShowTime = batStrategy.getLastShowTime()
        // abs means a last show time in the future also counts as inside the interval.
        if (abs(System.currentTimeMillis() - lastBatShowTime) < intervalSeconds * 1000L) {
            val prefix = StringDecoder.decode(byteArrayOf(), 32)
            val bytes = ByteArray(30)
            for (i in 29 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (83 xor bytes[0].toInt()).toByte()
            // Both checks throw code 1025, so only the message, which ends with the interval in
            // milliseconds, tells them apart.
            throw RouteException(1025, prefix + String(bytes, Charsets.UTF_8) + ' ' + intervalSeconds * 1000L)
        }

        // Reached only when the BAT check passed.
        val lastPcShowTime = pcStrategy.getLastShowTime()
        if (abs(System.currentTimeMillis() - lastPcShowTime) < intervalSeconds * 1000L) {
            val prefix = StringDecoder.decode(byteArrayOf(), 110)
            val bytes = ByteArray(15)
            for (i in 14 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (118 xor bytes[0].toInt()).toByte()
            throw RouteException(1025, prefix + String(bytes, Charsets.UTF_8) + ' ' + intervalSeconds * 1000L)
        }
    }

    /* ---------------- BAT 策略 ---------------- */

    class BatStrategy {
        suspend fun getLastShowTime(): Long {
            val sceneId = batSettings.repository.getSceneId()
            // defaultIfEmpty turns a missing record into a blank CountRecord, so await yields its
            // updateTime instead of failing.
            return Store.instance.countDao().loadRecord(sceneId).defaultIfEmpty(CountRecord("")).await().updateTime
        }

        suspend fun setPendingCount(count: Int): Int {
            // The write completes before the count is returned, and a failed save throws out of
            // await.
            Store.instance.countDao().saveInt(batPendingCountKey, count).await()
            return count
        }
    }

    /* ---------------- PC 策略 ---------------- */

    class PcStrategy {
        suspend fun getLastShowTime(): Long {
            val sceneId = pcSettings.repository.getSceneId()
            return Store.instance.countDao().loadRecord(sceneId).defaultIfEmpty(CountRecord("")).await().updateTime
        }
    }

    /* ---------------- 配置实现 ---------------- */

    class BatConfig : CountLimitRecorder.BaseRecorderConfig() {
        override fun getLimit(): Int = 50
        /**
         * This per-scene interval is separate from the shared showIntervalSeconds used by
         * checkIntervalPassed.
         */
        override fun getIntervalSeconds(): Long = ConfigStore.getConfig()?.tags?.batIntervalSeconds ?: 60L
        override fun getRawConfig(): String = ""
    }

    class BatStorageKeys : CountLimitRecorder.SimpleCountRepository() {
        /**
         * Each getter returns a BatEnv key field, so this recorder reads and writes only under the
         * bat keys.
         */
        override fun getSceneKey(): String = batSceneKey
        override fun getCountKey(): String = batCountKey
        override fun getTimeKey(): String = batTimeKey
        override fun getDailyCountKey(): String = batDailyCountKey
    }

    class PcConfig : CountLimitRecorder.BaseRecorderConfig() {
        override fun getLimit(): Int = 50
        /**
         * The PC default of 60 s matches BAT's, but it is read from its own config tag.
         */
        override fun getIntervalSeconds(): Long = ConfigStore.getConfig()?.tags?.pcIntervalSeconds ?: 60L
        override fun getRawConfig(): String = ""
    }

    class PcStorageKeys : CountLimitRecorder.SimpleCountRepository() {
        /**
         * Mirrors BatStorageKeys with the pc keys, which keeps the two scenes' counts in separate
         * storage.
         */
        override fun getSceneKey(): String = pcSceneKey
        override fun getCountKey(): String = pcCountKey
        override fun getTimeKey(): String = pcTimeKey
        override fun getDailyCountKey(): String = pcDailyCountKey
    }

}
