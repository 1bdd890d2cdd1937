/*
 * Reads values from ConfigStore's params map, returning "" for a missing key and the caller's
 * default for a float that is missing or does not parse.
 */
package app.console.crypto

import com.util.kit.ui.view.ext.ViewHelper
import guard.strings.runtime.ByteText.ByteStrings

object ConfigReader {
    fun getString(key: String): String {
        return ConfigStore.getParams()?.get(key) ?: ""
    }

    fun getFloat(defaultValue: Float = 1f): Float {
        return ViewHelper.parseFloatOrNull(getString(ByteStrings.decrypt(byteArrayOf(), 21))) ?: defaultValue
    }
}
