package app.session

import app.R
import support.runtime.text.codec.ByteText

/**
 * Text size and bottom text resource.
 */
object Settings2 {

    @JvmField
    var textSize: Float = 14f

    @JvmField
    var bottomTextRes: Int = R.string.kits_bottom_text

    init {
        ByteText.decode(byteArrayOf(), 153)
    }
}
