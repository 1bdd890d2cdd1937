package com.storage.base.common.util.format

/** A size in bytes as text, in two parts: the number (one decimal) and its unit (B, KB, MB, GB). */
object SizeFormatter {
    private val units = arrayOf("B", "KB", "MB", "GB", "TB")

    private fun scale(size: Long): Pair<Double, Int> {
        var value = size.coerceAtLeast(0L).toDouble()
        var unit = 0
        while (value >= 1024.0 && unit < units.size - 1) {
            value /= 1024.0
            unit++
        }
        return value to unit
    }

    fun sizeValue(size: Long): String {
        val (value, unit) = scale(size)
        return if (unit == 0) value.toLong().toString() else String.format(java.util.Locale.US, "%.1f", value)
    }

    fun sizeUnit(size: Long): String = units[scale(size).second]
}
