/*
 * Has no members; only its initializer runs, on first access to the object.
 */
package animation.transition

import support.text.codec.ByteText.ByteStrings

object EmptyHolder {
    init {
        ByteStrings.decryptText(byteArrayOf(), 173)
    }
}
