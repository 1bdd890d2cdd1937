/*
 * Builds and signs the request parameters. buildCommonParams collects key/value pairs from the
 * bootstrap app config, a timestamp and a secure device setting. sign sorts a list by key with the
 * shared comparator and hashes its query-string form together with the app key. It then appends
 * the hash as one more pair and returns the Base64 of the final query string. Callers should build
 * the list first and pass it to sign once, because sign changes the list it is given.
 */
package app.network

import android.provider.Settings
import app.cache.prefs.AppBootstrap
import app.crypto.StringDecryptor
import app.di.context.AppContext
import okio.ByteString.Companion.encodeUtf8
import shared.text.codec.bytes.ByteText

object RequestSigner {
    val PARAM_COMPARATOR = ParamKeyComparator()

    fun buildCommonParams(): MutableList<Pair<String, String>> {
        val sdk = AppBootstrap.appConfig
        val base = mutableListOf(
            ByteText.decode(byteArrayOf(), 52) to sdk.getUserToken(),
            StringDecryptor.decrypt(byteArrayOf(), 194) to sdk.getAppSecret(),
            StringDecryptor.decrypt(byteArrayOf(), 115) to sdk.getAppId(),
            ByteText.decode(byteArrayOf(), 202) to sdk.getProjectId(),
            ByteText.decode(byteArrayOf(), 91) to StringDecryptor.decrypt(byteArrayOf(), 148),
            StringDecryptor.decrypt(byteArrayOf(), 154) to System.currentTimeMillis().toString(),
            StringDecryptor.decrypt(byteArrayOf(), 217) to sdk.getChannel(),
            StringDecryptor.decrypt(byteArrayOf(), 182) to sdk.getDeviceId(),
            StringDecryptor.decrypt(byteArrayOf(), 176) to sdk.getOaid(),
            ByteText.decode(byteArrayOf(), 95) to sdk.getLsn(),
            StringDecryptor.decrypt(byteArrayOf(), 159) to run {
                // The secure setting is read only after bootstrap has initialized; before that the
                // value is an empty string, which toQueryString drops.
                if (AppBootstrap.isInitialized) {
                    Settings.Secure.getString(
                        AppContext.baseAppComponent.context().contentResolver,
                        StringDecryptor.decrypt(byteArrayOf(), 92)
                    )
                } else ""
            }
        )
        return base
    }

    fun toQueryString(list: List<Pair<String, String>>): String {
        // Pairs with an empty key or value are skipped, so they appear in neither the digest input
        // nor the final string.
        return list.asSequence()
            .filter { it.first.isNotEmpty() && it.second.isNotEmpty() }
            .joinToString(StringDecryptor.decrypt(byteArrayOf(), 32)) { "${it.first}=${it.second}" }
    }

    // Sorts the parameters by key, appends a digest of them plus the app key, and encodes the result
    fun sign(list: MutableList<Pair<String, String>>): String {
        // Sorts the caller's list in place.
        list.sortWith(PARAM_COMPARATOR)
        val sdk = AppBootstrap.appConfig
        val str = toQueryString(list)
        val sb = StringBuilder(str)
                .append(ByteText.decode(byteArrayOf(), 222))
            .append(sdk.getAppKey())
            .toString()
        // MD5 of the UTF-8 bytes, rendered by okio as lowercase hex.
        val bytes = sb.encodeUtf8().md5()
        val sign = bytes.hex()
                // Added after hashing, so the signature pair sits last whatever its key and is not
                // part of its own digest.
                list.add(StringDecryptor.decrypt(byteArrayOf(), 103) to sign)
        return toQueryString(list).encodeUtf8().base64()
    }

    class ParamKeyComparator : Comparator<Pair<String, String>> {
        override fun compare(a: Pair<String, String>?, b: Pair<String, String>?): Int {
            // Null pairs sort after all non-null ones.
            if (a == null && b == null) return 0
            if (a == null) return 1
            if (b == null) return -1
            // Keys compare by String.compareTo, so uppercase sorts first: "B" comes before "a".
            return a.first.compareTo(b.first)
        }
    }
}
