/*
 * Formats dates by pattern in the default locale, and tells whether a millisecond timestamp falls
 * on a different day of the year than the current moment.
 */
package animation.transition

import app.crypto.StringDecryptor
import support.text.codec.ByteText.ByteStrings
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateFormatter {

    init {
        ByteStrings.decryptText(byteArrayOf(), 180)
        StringDecryptor.decrypt2(byteArrayOf(), 120)
        ByteStrings.decryptText(byteArrayOf(), 217)
        ByteStrings.decryptText(byteArrayOf(), 37)
        StringDecryptor.decrypt2(byteArrayOf(), 167)
    }

    /**
     * 格式化日期为指定格式的字符串
     *
     * @param date 日期对象
     * @param pattern 格式模式
     * @return 格式化后的日期字符串
     */
    fun formatDate(date: Date, pattern: String): String {
        // A new formatter is built on every call, so no formatter instance is shared between
        // calls.
        return SimpleDateFormat(pattern, Locale.getDefault()).format(date)
    }

    /**
     * 判断给定时间是否与当前日期不同（仅比较一年中的第几天）
     *
     * @param time 时间戳（毫秒）
     * @return 是否与当前日期不同
     */
    fun isDifferentDay(time: Long?): Boolean {
        // A null timestamp counts as the same day.
        if (time == null) return false

        val calendar = Calendar.getInstance()
        val now = Calendar.getInstance()

        calendar.timeInMillis = time

        // Only DAY_OF_YEAR is compared, not the year, so a timestamp from the same calendar day of
        // an earlier year yields false.
        val isDifferent = calendar[Calendar.DAY_OF_YEAR] != now[Calendar.DAY_OF_YEAR]
        return isDifferent
    }

}
