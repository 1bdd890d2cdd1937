package app.core.ui.toast

import app.crypto.StringDecryptor

/** Hidden-string helper: decodes nothing; see [StringDecryptor]. */
object ToastHelper {
    @JvmStatic fun showToast(bytes: ByteArray, key: Int, part1: Any?, part2: Any?): String =
        StringDecryptor.compose(bytes, key, part1, part2)
}
