/*
 * Formats a config rule as text. With null or empty items, it gives key, value, a decoded
 * separator, the suffix and a closing bracket. Otherwise it joins the items with a decoded
 * separator and has StringAppender append them with a closing parenthesis.
 */
package app.console

import app.ads.config.RemoteConfig
import app.crypto.StringDecryptor
import app.text.StringAppender
import lib.text.ByteText

val ConsoleStateFormatter: (RemoteConfig.ConfigRule) -> String = { rule ->
    if (rule.items.isNullOrEmpty()) {
        "${rule.key}:${rule.value}${StringDecryptor.decode(byteArrayOf(), 255)}${rule.suffix}]"
    } else {
        val builder = StringBuilder().append(rule.key).append(':').append(rule.value)
            .append(ByteText.decode(byteArrayOf(), 202))
            .append(rule.suffix)
            .append(ByteText.decode(byteArrayOf(), 48))
        StringAppender.appendAndClose(
            builder,
            rule.items!!.joinToString(
                StringDecryptor.decode(byteArrayOf(), 248)
            ) { it },
            ')'
        )
    }
}
