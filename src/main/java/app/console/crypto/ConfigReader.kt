package app.console.crypto

import app.common.util.text.number.parse.NumberParsing
import guard.strings.runtime.ByteText.ByteStrings

object ConfigReader {
    fun getString(key: String): String {
        return ConfigStore.getParams()?.get(key) ?: ""
    }

    fun getFloat(defaultValue: Float = 1f): Float {
        return NumberParsing.parseFloatOrNull(getString(ByteStrings.decrypt(byteArrayOf(), 21))) ?: defaultValue
    }
}
