/*
 * Keeps a consent opt-in in step with the clock hour, judged by the current second of the hour
 * against ratio times 3600. getElapsedMillis works out when the next switch point falls.
 * runSuspend reads the stored opt-in, computes the wanted state and writes it only when the two
 * differ. Both use ConfigReader's float and getElapsedSecondsInHour, so they agree on the switch
 * second.
 */
package platform.analyse.log.sampling

import app.console.crypto.ConfigReader
import app.text.builder.support.StringAppender
import app.crypto.StringDecryptor
import app.shared.services.SharedServices
import app.shared.services.consent.ConsentStore
import app.storage.AppContext
import platform.base.env.LogFileHolder
import platform.base.logging.api.printLog
import app.base.AbstractFlagHolder
import shield.text.codec.bytes.ByteText
import java.util.Calendar

/**
 * Switches the stored flag on for the first configured fraction of every hour
 * and off for the rest of it.
 */
internal class SampleTask : AbstractFlagHolder(){
    /**
     * A ratio of 0 never beats the elapsed seconds, and a ratio of 1 gives 3600, which always
     * does, so the state could never change within an hour.
     */
    override fun isActive(): Boolean {
        val ratio = getRatio()
        return ratio>0 && ratio<1
    }

    /**
     * Clamps the configured value into 0 to 1, so 1.4 becomes 1 and -0.2 becomes 0.
     */
    fun getRatio(): Float {
        return ConfigReader.getFloat()
            .coerceAtLeast(0f).coerceAtMost(1f)
    }

    /**
     * Example: with freq 0.25 the target is 900 s. At 10:05:00 (now 300) the delay is 600 s. At
     * 10:20:00 (now 1200) it is 3600 - 1200 = 2400 s, up to the top of the next hour.
     */
    override fun getElapsedMillis(delayedInMills: Int): Long {
        val freq = ConfigReader.getFloat()
        val minutes = 60f
        val target = (freq * minutes * minutes).toInt()
        val nowInHour = getElapsedSecondsInHour()
        // Once the target second has passed, the next switch is the start of the next hour, when
        // the opt-in turns back on.
        val delayedInSeconds = if(target>nowInHour) target-nowInHour else 3600 - nowInHour
        val tag = ByteText.decode(byteArrayOf(), 163)
        val builder = StringBuilder()
        builder.append(ByteText.decode(byteArrayOf(), 178))
        builder.append(freq)
        StringAppender.appendInt(byteArrayOf(), 120, builder, target)
        StringAppender.appendInt(byteArrayOf(), 147, builder, nowInHour)
        LogFileHolder.printLog(
            tag,
            builder.append(ByteText.decode(byteArrayOf(), 191)).append(delayedInSeconds).toString()
        )

        return delayedInSeconds*1000L
    }

    /**
     * Reads minutes and seconds from the default calendar, giving 0 to 3599; 10:07:30 gives 450.
     */
    fun getElapsedSecondsInHour(): Int {
        val calendar= Calendar.getInstance()
        val minute = calendar[Calendar.MINUTE]
        val second =calendar[Calendar.SECOND]
        return minute*60 + second
    }


    /**
     * Returns true only when a write was attempted and setOptedIn reported a change.
     */
    override suspend fun runSuspend(): Boolean {
        val services = SharedServices.getInstance()
        val context = AppContext.getContext()
        var changed = false
        // If the consent read throws, it is printed and counted as not opted in.
        val optedIn = try {
            (services.consentStore.value as ConsentStore).isOptedIn(context)
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
        LogFileHolder.printLog(
            ByteText.decode(byteArrayOf(), 86),
            StringDecryptor.decrypt(byteArrayOf(), 210) + optedIn
        )
        val ratio = getRatio()
        val minutes = 60f
        // With ratio 0.5 the threshold is 1800: at 1799 seconds opt-in is wanted, and from 1800 on
        // it is not.
        val shouldOptIn = (ratio * minutes * minutes).toInt() > getElapsedSecondsInHour()
        val tag = StringDecryptor.decrypt(byteArrayOf(), 89)
        val builder = StringBuilder()
        StringAppender.appendBoolean(byteArrayOf(), 11, builder, optedIn)
        LogFileHolder.printLog(
            tag,
            builder.append(StringDecryptor.decrypt(byteArrayOf(), 69)).append(shouldOptIn).toString()
        )
        // A matching state skips the write, so changed stays false.
        if (optedIn != shouldOptIn) {
            val currentServices = SharedServices.getInstance()
            val currentContext = AppContext.getContext()
            try {
                // If setOptedIn throws, changed keeps its false value and the log below reports
                // that.
                changed = (currentServices.consentStore.value as ConsentStore)
                    .setOptedIn(currentContext, shouldOptIn)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            LogFileHolder.printLog(
                StringDecryptor.decrypt(byteArrayOf(), 106),
                ByteText.decode(byteArrayOf(), 194) + changed
            )
        }
        LogFileHolder.printLog(
            ByteText.decode(byteArrayOf(), 226),
            StringDecryptor.decrypt(byteArrayOf(), 199) + changed
        )
        return changed
    }

    companion object {
        init {
            ByteText.decode(byteArrayOf(), 128)
        }
    }
}
