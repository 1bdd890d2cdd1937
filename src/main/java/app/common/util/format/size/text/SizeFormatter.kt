package app.common.util.format.size.text

/**
 * A size in bytes as text, in two parts: the number (one decimal) and its unit (B, KB, MB, GB), under the names
 * these callers use; [com.storage.base.common.util.format.SizeFormatter] does the formatting.
 */
object SizeFormatter {
    fun formatValue(size: Long): String = com.storage.base.common.util.format.SizeFormatter.sizeValue(size)

    fun formatUnit(size: Long): String = com.storage.base.common.util.format.SizeFormatter.sizeUnit(size)
}
