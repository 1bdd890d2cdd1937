/*
 * Reads each response body as text, passes it through rewriteJson and rebuilds the response around
 * the result with the original content type. rewriteJson swaps a Base64-encrypted field for its
 * decrypted JSON array or object. If rewriting throws, the unmodified text is kept and a failure
 * event goes to CacheListeners, at most once per five seconds, timed by lastFailureLogTime.
 */
package app.net.interceptor

import app.cache.prefs.CacheListeners
import app.console.core.panel.crypto.Base64Decryptor
import app.crypto.StringDecryptor
import codec.strings.bytes.text.ByteText
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONArray
import org.json.JSONObject

class JsonRewriteInterceptor : Interceptor {

    /**
     * Epoch milliseconds of the last reported failure; it starts at 0, so the first failure is
     * always reported.
     */
    @JvmField
    var lastFailureLogTime = 0L

    // Decrypts the encrypted field and puts the result back as a JSON array or object.
    @Throws(Exception::class)
    fun rewriteJson(originalContent: String): String {
        val jsonObject = JSONObject(originalContent)

        if (jsonObject.has(ByteText.decode(byteArrayOf(), 135))) {
            val base64 = jsonObject.getString(ByteText.decode(byteArrayOf(), 48))
            if (base64.isNotEmpty()) {
                val decryptedString = Base64Decryptor.decrypt(base64)
                // Decrypted text starting with the given prefix is parsed as an array and anything
                // else as an object; invalid JSON throws back to intercept.
                if (decryptedString.startsWith(ByteText.decode(byteArrayOf(), 253))) {
                    jsonObject.put(ByteText.decode(byteArrayOf(), 46), JSONArray(decryptedString))
                } else {
                    jsonObject.put(ByteText.decode(byteArrayOf(), 154), JSONObject(decryptedString))
                }
                return jsonObject.toString()
            }
        }
        // The content is returned unchanged when the marker key is absent or the encrypted value
        // is empty.
        return originalContent
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalResponse = chain.proceed(chain.request())
        val originalBody = originalResponse.body
        val chResolver = originalBody?.contentType()
        // A response body can be read only once, so it is consumed here and replaced by a new body
        // below; a missing body becomes an empty string.
        var bodyString: String = originalBody?.string() ?: ""
        try {
            bodyString = rewriteJson(bodyString)
        } catch (e: Exception) {
            e.printStackTrace()
            val now = System.currentTimeMillis()
            if (now - lastFailureLogTime >= TimeUnit.SECONDS.toMillis(5)) {
                lastFailureLogTime = now
                val exceptionName = e::class.java.simpleName
                // Unmask the event name (each byte is XOR-chained with its predecessor).
                val bytes = ByteArray(8)
                for (i in 7 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (178 xor bytes[0].toInt()).toByte()
                val eventName = String(bytes)
                CacheListeners.notifyListeners(
                    eventName,
                    mapOf(
                        ByteText.decode(byteArrayOf(), 207) to StringDecryptor.decrypt(byteArrayOf(), 124),
                        ByteText.decode(byteArrayOf(), 191) to exceptionName,
                    ),
                )
            }
        }
        val responseBody = bodyString.toResponseBody(chResolver)
        return originalResponse.newBuilder()
            .body(responseBody).build()
    }

}
