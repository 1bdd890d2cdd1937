/*
 * Decides whether a scene may be displayed this time, using per-scene counters and timestamps.
 * CountLimitRecorder reads limits and intervals from a RecorderConfig, stored counts and the last
 * display time from a CountRepository, and reports each decision to a Logger. checkDisplayThisTime
 * uses the config's cached strategy value to choose the time strategy or the count strategy. Both
 * strategies read the total count, increase it unless isTimeStrategy is true, and then apply their
 * own rule. isEnabledAfterInstall and isDailyShowCountAllow are separate gates; the second reads a
 * record keyed by the scene id, the same key incDailyShowCount writes to.
 */
package app.text.codec

import app.cache.prefs.AppBootstrap
import app.console.crypto.ConfigStore
import app.crypto.StringDecryptor
import app.crypto.format.DecodedAppender
import app.crypto.text.TextDecoder
import app.scenes.data.CountRecord
import app.scenes.data.Store
import app.scenes.log.Logger
import java.util.Calendar
import kotlin.math.absoluteValue
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await

/**
 * 按次数限制记录类
 * 负责记录 显示次数, 上次显示时间
 */
class CountLimitRecorder(
    val config: RecorderConfig,
    val repository: CountRepository,
    val logger: Logger
) {

    interface RecorderConfig {
        /**
         * The first value is the number of calls to skip and the second is the spacing between
         * displays, as read by checkDisplayThisTimeCountStrategy.
         */
        fun getLimitRange(): Pair<Int, Int>
        fun getIntervalSeconds(): Long

        /**
         * Strategy type derived from the raw config.
         */
        fun getCachedValue(): String
        fun getRawConfig(): String
        /**
         * The maximum number of daily displays; zero or less turns the daily check in
         * isDailyShowCountAllow off.
         */
        fun getLimit(): Int
    }

    /**
     * Subclasses supply only getRawConfig and getLimit; the range, the interval and the strategy
     * are derived from the raw string or from ConfigStore.
     */
    abstract class BaseRecorderConfig : RecorderConfig {
        /**
         * Caches the last raw value that resolved to a strategy, for as long as this config
         * instance lives.
         */
        val holder = ConfigValueHolder()

        override fun getLimitRange(): Pair<Int, Int> {
            val raw = getRawConfig()
            var firstNum = 0
            var secondNum = 0
            // Both parts must exist to get a non-zero result, and a part that is not an integer
            // stays 0, so parts "3" and "x" give (3, 0); empty or single-part input gives (0, 0).
            if (raw.isNotEmpty() && raw.split(*charArrayOf()).let { parts ->
                if (parts.size >= 2) {
                    parts[0].toIntOrNull()?.let { firstNum = it }
                    parts[1].toIntOrNull()?.let { secondNum = it }
                    true
                } else {
                    false
                }
            }) {
                return Pair(firstNum, secondNum)
            }
            return Pair(0, 0)
        }

        override fun getIntervalSeconds(): Long {
            val configData = ConfigStore.getConfig()
            // Falls back to 60 seconds when the global config or its tags are missing.
            return configData?.tags?.ttlSeconds ?: 60L
        }

        /**
         * Resolves the strategy type for the raw config; the result is cached per raw value.
         */
        override fun getCachedValue(): String {
            val raw = getRawConfig()
            // A hit returns the cached value without checking the raw string again.
            return if (holder.getKey() == raw) {
                holder.getValue()
            } else {
                // This is the result for a raw value that matches neither rule below; it is
                // returned but never cached, so such values are checked again on every call.
                var newValue = StringDecryptor.decrypt2(byteArrayOf(), 90)
                // The '#' test runs first, so a value like "5#2" takes this branch even though it
                // contains digits.
                if (raw.indexOf('#') != -1) {
                    newValue = StringDecryptor.decrypt2(byteArrayOf(), 229)
                    holder.setKey(raw)
                    holder.setValue(newValue)
                } else if (raw.toLongOrNull()?.let { it > 0L } == true) {
                    newValue = StringDecryptor.decrypt2(byteArrayOf(), 216)
                    holder.setKey(raw)
                    holder.setValue(newValue)
                }
                newValue
            }
        }

        /**
         * Last raw config and the strategy type resolved for it.
         */
        class ConfigValueHolder {
            private var key: String = ""
            private var value: String = StringDecryptor.decrypt2(byteArrayOf(), 64)
            fun getKey(): String = key
            fun setKey(newKey: String) {
                key = newKey
            }
            fun getValue(): String = value
            fun setValue(newValue: String) {
                value = newValue
            }
        }
    }

    /**
     * 显示次数与上次显示时间的存取
     */
    interface CountRepository {
        /**
         * Also serves as the key for the daily record that isDailyShowCountAllow reads and
         * incDailyShowCount writes.
         */
        fun getSceneId(): String
        suspend fun getShowCount(): Int

        suspend fun getPreviousDisplayTime(): Long
        /**
         * The setters return the value actually stored, or 0 when that value is disabled by an
         * empty key.
         */
        suspend fun setDisplayCount(count: Int): Int
        suspend fun setPreviousDisplayTime(time: Long): Long

        suspend fun setDailyDisplayCount(count: Int): Int
        suspend fun getDailyShowCount(): Int
    }

    /**
     * Repository backed by [Store]; an empty key disables the corresponding value.
     */
    abstract class SimpleCountRepository : CountRepository {
        abstract fun getCountKey(): String
        abstract fun getDailyCountKey(): String
        abstract fun getTimeKey(): String

        abstract fun getSceneKey(): String

        override fun getSceneId(): String = getSceneKey()

        override suspend fun getShowCount(): Int {
            if (getCountKey().isEmpty()) return 0
            return Store.instance.getInt(getCountKey(), 0)
        }

        override suspend fun getDailyShowCount(): Int {
            if (getDailyCountKey().isEmpty()) return 0
            return Store.instance.getInt(getDailyCountKey(), 0)
        }

        override suspend fun getPreviousDisplayTime(): Long {
            if (getTimeKey().isEmpty()) return 0
            // The await call suspends until the Rx lookup emits; 0 is the default when nothing is
            // stored.
            return Store.instance.countDao().loadLong(getTimeKey(), 0L).await()
        }

        override suspend fun setDisplayCount(count: Int): Int {
            if (getCountKey().isEmpty()) return 0
            Store.instance.setInt(getCountKey(), count)
            return count
        }

        /**
         * A non-positive [time] stores the current time instead.
         */
        override suspend fun setPreviousDisplayTime(time: Long): Long {
            if (getTimeKey().isEmpty()) return 0
            var displayTime = time
            // For example, setPreviousDisplayTime(0L) and setPreviousDisplayTime(-1L) both store
            // and return the current epoch milliseconds.
            if (displayTime <= 0L) {
                displayTime = System.currentTimeMillis()
            }
            Store.instance.countDao().saveLong(getTimeKey(), displayTime).await()
            return displayTime
        }

        override suspend fun setDailyDisplayCount(count: Int): Int {
            if (getDailyCountKey().isEmpty()) return 0
            // Unlike setDisplayCount, this write goes through countDao and waits for it to finish.
            Store.instance.countDao().saveInt(getDailyCountKey(), count).await()
            return count
        }
    }

    /**
     * True once the configured interval in seconds has passed since the stored timestamp.
     */
    suspend fun isEnabledAfterInstall(): Boolean {
        val intervalSeconds = config.getIntervalSeconds()
        // An interval of zero or less turns this gate off.
        if (intervalSeconds <= 0) {
            logger.log(decodeChained(ByteArray(1), 169))
            return true
        }
        val enabled = AppBootstrap.instance.getCachedTimestamp().map { installTime ->
            val currentTime = System.currentTimeMillis()
            // The difference is absolute and in whole seconds, so a timestamp in the future also
            // counts; a gap of 90 500 ms gives 90, which passes a 60-second interval but not a
            // 90-second one.
            val diff = (currentTime - installTime).absoluteValue / 1000
            val canShow = diff > intervalSeconds
            if (!canShow) {
                logger.log("${StringDecryptor.decrypt2(byteArrayOf(), 221)}$intervalSeconds${StringDecryptor.decrypt2(byteArrayOf(), 146)}$diff")
            }
            canShow
        }.onErrorReturnItem(true)

        return enabled.await()
    }

    /**
     * Increments the daily count of the scene; when [isTimeStrategy] is true the count restarts at 1.
     */
    suspend fun incDailyShowCount(isTimeStrategy: Boolean) {
        val sceneKey = repository.getSceneId()
        var showCount = 0
        // When isTimeStrategy is true the old value is not read, so the stored count becomes 1.
        if (!isTimeStrategy) {
            showCount = Store.instance.countDao().loadInt(sceneKey, 0).await()
        }
        Store.instance.countDao().saveInt(sceneKey, showCount + 1).await()
    }

    /**
     * Whether the daily display limit of the scene still allows a display.
     * The stored count is reset once the last display was on another day.
     */
    suspend fun isDailyShowCountAllow(): Boolean {
        val maxDailyShowCount = config.getLimit()
        if (maxDailyShowCount <= 0) return true
        val sceneId = repository.getSceneId()
        // An empty scene id also skips the check, because there is no key to read.
        if (sceneId.isNullOrEmpty()) return true

        // defaultIfEmpty gives await a blank record to return when no row exists, instead of
        // letting it fail.
        val record = Store.instance.countDao().loadRecord(sceneId)
            .defaultIfEmpty(CountRecord(""))
            .await()
        val lastShowTime = record.updateTime
        // a record that was never saved counts as 0
        val count = if (record.id != 0L) record.count else 0
        if (count < maxDailyShowCount) {
            logger.logInfo(decodeChained(ByteArray(20), 57, 19) + ' ' + count + StringDecryptor.decrypt2(byteArrayOf(), 92) + maxDailyShowCount)
            return true
        }
        // Time only matters once the limit is reached; at that point a missing or near-zero last
        // time still allows the display.
        if (lastShowTime < 1000L) return true
        val calendar = Calendar.getInstance()
        val cachedCalendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
        cachedCalendar.timeInMillis = lastShowTime
        // Only the day of the year is compared, so the same calendar date in two different years
        // counts as the same day.
        val currentDay = calendar.get(Calendar.DAY_OF_YEAR)
        val cachedDay = cachedCalendar.get(Calendar.DAY_OF_YEAR)
        if (currentDay != cachedDay) {
            // The reset runs in a coroutine that is not awaited, so this method returns true
            // before the stored count is zeroed.
            GlobalScope.launch {
                Store.instance.countDao().saveInt(sceneId, 0).await()
                logger.logInfo(decodeChained(ByteArray(16), 240, 15))
            }
            return true
        }
        logger.logInfo(decodeChained(ByteArray(20), 57, 19) + ' ' + count + StringDecryptor.decrypt2(byteArrayOf(), 82) + maxDailyShowCount)
        return false
    }

    /**
     * 是否可以显示, 按配置的策略类型选择按时间间隔或按次数判断
     *
     * @param isTimeStrategy true 时不更新已记录的次数与时间
     */
    suspend fun checkDisplayThisTime(isTimeStrategy: Boolean): Boolean {
        val config = this.config.getCachedValue()
        // The hash check runs before the string comparison; a value that fails either check uses
        // the count strategy.
        return if (config.hashCode() == 3560141 && config == TextDecoder.decode(byteArrayOf(), 207)) {
            checkDisplayThisTimeTimeStrategy(isTimeStrategy)
        } else {
            checkDisplayThisTimeCountStrategy(isTimeStrategy)
        }
    }

    /**
     * 按次数判断: 先跳过 skipCount 次, 之后每 showCount + 1 次显示一次
     */
    suspend fun checkDisplayThisTimeCountStrategy(isTimeStrategy: Boolean): Boolean {

        // With a range of (2, 3), calls with a total of 0 or 1 are refused, and after that a
        // display is allowed only when the daily counter is a multiple of 4.
        val pair = this.config.getLimitRange()
        val skipCount = pair.first
        val showCount = pair.second
        val totalShowCount = repository.getShowCount()
        if (!isTimeStrategy) {
            // The stored total goes up before the skip check, but the comparison below still uses
            // the value read before that increase.
            repository.setDisplayCount(totalShowCount + 1)
        }
        val dailyCount1 = repository.getDailyShowCount()
        val builder = StringBuilder()
        builder.append(skipCount)
        DecodedAppender.append(byteArrayOf(), 94, builder, showCount)
        DecodedAppender.append(byteArrayOf(), 40, builder, totalShowCount)
        logger.logInfo(builder.append(TextDecoder.decode(byteArrayOf(), 18)).append(dailyCount1).append(']').toString())
        if (totalShowCount < skipCount) {
            logger.logWarn(decodeChained(ByteArray(1), 60) + " " + skipCount.toString() + ":" + totalShowCount.toString())
            return false
        }
        if (!isTimeStrategy) {
            // The daily counter goes up only after the skip check passes, and the spacing test
            // below uses the value read before that increase.
            repository.setDailyDisplayCount(dailyCount1 + 1)
        }
        // A showCount of zero or less allows every call once the skip phase is over.
        if (showCount > 0 && dailyCount1 % (showCount + 1) != 0) {
            logger.logWarn(decodeChained(ByteArray(1), 61) + " " + showCount.toString() + ":" + dailyCount1.toString())
            return false
        }
        return true
    }

    /**
     * 按时间间隔判断, 间隔秒数取自原始配置
     */
    suspend fun checkDisplayThisTimeTimeStrategy(isTimeStrategy: Boolean): Boolean {

        // The raw config holds the interval in seconds, so "30" gives 30 000 ms; a non-numeric
        // value gives 0, which lets every call pass.
        val intervalTime = (config.getRawConfig().toLongOrNull() ?: 0L) * 1000L
        val totalShowCount = repository.getShowCount()
        if (!isTimeStrategy) {
            repository.setDisplayCount(totalShowCount + 1)
        }
        val lastDisplayTime = repository.getPreviousDisplayTime()
        // The difference is absolute, so a stored time later than now is also measured as a gap.
        val timeDiff = (System.currentTimeMillis() - lastDisplayTime).absoluteValue
        if (timeDiff < intervalTime) {
            logger.logWarn(decodeChained(ByteArray(1), 84) + TextDecoder.decode(byteArrayOf(), 183) + timeDiff.toString() + TextDecoder.decode(byteArrayOf(), 90) + intervalTime.toString() + "]")
            return false
        }
        val dailyCount = repository.getDailyShowCount()
        if (!isTimeStrategy) {
            repository.setDailyDisplayCount(dailyCount + 1)
        }
        // The time is stored only after the interval check passes, so refused calls do not push
        // back the next allowed display.
        if (!isTimeStrategy) {
            // 0 stores the current time
            repository.setPreviousDisplayTime(0L)
        }
        val builder = StringBuilder()
        builder.append(decodeChained(ByteArray(1), 38))
        builder.append(StringDecryptor.decrypt2(byteArrayOf(), 29))
        builder.append(timeDiff)
        builder.append(StringDecryptor.decrypt2(byteArrayOf(), 69))
        builder.append(intervalTime)
        DecodedAppender.append(byteArrayOf(), 24, builder, totalShowCount)
        logger.logInfo(builder.append(StringDecryptor.decrypt2(byteArrayOf(), 94)).append(dailyCount).append(']').toString())
        return true
    }
}

/**
 * Reverses the chained XOR of an inline byte string, from index [from] down to 1,
 * then XORs the first byte with [seed].
 */
private fun decodeChained(bytes: ByteArray, seed: Int, from: Int = bytes.size - 1): String {
    // The loop walks downward so that each byte is XORed with its neighbour's value before that
    // neighbour is itself changed; the caller's array is changed in place, and bytes past from are
    // left as they are.
    for (i in from downTo 1) {
        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
    }
    bytes[0] = (seed xor bytes[0].toInt()).toByte()
    return String(bytes, Charsets.UTF_8)
}
