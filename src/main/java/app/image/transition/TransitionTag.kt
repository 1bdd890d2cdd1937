/*
 * Logger object whose tag is decoded once, when the object initializes.
 */
package app.image.transition

import ads.nativeview.image.logging.AdLogger
import util.text.codec.ByteText

object TransitionTag : AdLogger() {
    override var tag: String = ByteText.decode(byteArrayOf(), 41)
}
