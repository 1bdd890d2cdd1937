package app.sense

import java.util.Locale

/** A size in bytes as text: one decimal and its unit (B, KB, MB, GB, TB), e.g. 1536 -> "1.5KB". */
object SizeFormatter {
    private val units = arrayOf("B", "KB", "MB", "GB", "TB")

    fun formatFileSize(size: Long): String {
        var value = size.coerceAtLeast(0L).toDouble()
        var unit = 0
        while (value >= 1024.0 && unit < units.size - 1) {
            value /= 1024.0
            unit++
        }
        return if (unit == 0) "${value.toLong()}${units[0]}" else String.format(Locale.US, "%.1f%s", value, units[unit])
    }
}
