/*
 * Gives AdLogger its tag, a string decoded once into tag.
 */
package app.navigation.router

import app.core.sdk.navigation.logging.AdLogger
import lib.text.codec.ByteText

object TagProvider : AdLogger() {
    private var tag = ByteText.ByteStrings.decode(byteArrayOf(), 86)

    override fun tagName(): String = tag
}
