package com.common.storage.file.io.util

import app.common.util.format.size.text.SizeFormatter
import app.storage.FileCache

/** File helpers of the useless-APK clean (CleanUselessApkCoroutine): delete a file, show a size as text. */
object FileHelper {
    /** Deletes the file at [path]; true when it is gone. */
    @JvmStatic
    fun delete(path: String?): Boolean = FileCache.delete(path)

    /** [size] in bytes as text: value and unit (SizeFormatter). */
    @JvmStatic
    fun formatSize(size: Long): String = SizeFormatter.formatValue(size) + SizeFormatter.formatUnit(size)
}
