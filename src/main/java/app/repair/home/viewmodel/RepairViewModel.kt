package app.repair.home.viewmodel

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.ViewModel
import app.help.mapper.manager.BatteryMonitor
import feature.repair.model.RepairEntity

/**
 * Scores and check rows of the repair page. A battery repaired today scores [REPAIRED_SCORE];
 * otherwise the score is the battery reading kept below it.
 */
class RepairViewModel : ViewModel() {

    fun getScore(score: Int, repairedToday: Boolean): Int =
        if (repairedToday) REPAIRED_SCORE else score.coerceIn(0, REPAIRED_SCORE - 1)

    /** The score the page starts from for the animation [key]. */
    fun statusData(key: String, repairedToday: Boolean): Int =
        getScore(BatteryMonitor.batteryInfo.score, repairedToday)

    /** The rows shown with the animation [key], coloured [color]. */
    fun buildItems(key: String, color: String, repairedToday: Boolean): List<RepairEntity> =
        getRepairList(statusData(key, repairedToday), color, repairedToday)

    /** One row per check, each showing the score's value in [color] (the band's colour when null). */
    fun getRepairList(score: Int, color: String?, repairedToday: Boolean): List<RepairEntity> {
        val value = getScore(score, repairedToday)
        val rowColor = if (color.isNullOrEmpty()) bandColor(value) else color
        return CHECKS.map { type -> RepairEntity(styled("$value", rowColor), type, rowColor) }
    }

    private fun bandColor(score: Int): String = when (score) {
        in 0..59 -> "#FF2F4D"
        in 60..79 -> "#FF9812"
        else -> "#0389EF"
    }

    private fun styled(text: String, color: String): SpannableString {
        val span = SpannableString(text)
        span.setSpan(ForegroundColorSpan(Color.parseColor(color)), 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return span
    }

    companion object {
        const val REPAIRED_SCORE = 95

        /** The checks the page lists, one grid cell each. */
        private val CHECKS = listOf("capacity", "health", "temperature", "voltage")
    }
}
