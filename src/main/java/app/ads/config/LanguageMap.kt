package app.ads.config

import app.console.crypto.ConfigStore
import app.crypto.StringDecryptor
import codec.strings.bytes.text.ByteText
import json.parse.util.JsonHelper
import java.util.Locale

class LanguageMap : BaseConfig() {

    init {
        // Unmask the config key (each byte is XOR-chained with its predecessor), then look up its value.
        val bytes = ByteArray(17)
        for (i in 16 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (27 xor bytes[0].toInt()).toByte()
        val decryptedConfig = ConfigStore.getValue(String(bytes))

        // The value is a JSON list of language codes; compare them in lower case.
        val enStrings = if (decryptedConfig.isNotEmpty()) {
            JsonHelper
                .parseList(decryptedConfig, String::class.java)
                ?.map { it.lowercase(Locale.getDefault()) } ?: listOf()
        } else {
            listOf()
        }

        for (lang in keys) {
            val status = if (enStrings.contains(lang)) {
                ByteText.decode(byteArrayOf(), 214)
            } else {
                ByteText.decode(byteArrayOf(), 226)
            }
            cache[lang] = status
        }
    }

    override fun toString(): String {
        return keys.joinToString { lang ->
            val displayName = params[lang] ?: lang
            val status = if (getParam(lang) == ByteText.decode(byteArrayOf(), 102)) {
                StringDecryptor.decrypt(byteArrayOf(), 45)
            } else {
                ByteText.decode(byteArrayOf(), 66)
            }
            "$displayName:$status"
        }
    }
}
