/*
 * Caches and fetches the app's remote configuration and version data, implementing
 * RemoteDataSource on the IO dispatcher. Network calls go through a VersionApi that is built on
 * first use, sending parameters signed by RequestSigner and waiting on the deferred result with
 * await. Responses are saved to CacheStore as Gson JSON, and read back later by parsing with a
 * TypeToken for the generic ApiResponse type. In getConfig, every exception is turned by
 * handleConfigError into a code -1 response and a reported event, so callers get a value instead
 * of an exception.
 */
package app.config.impl

import android.net.ParseException
import app.base.text.codec.impl.TextDecoder
import app.platform.info.core.ParamChecks
import app.cache.prefs.AppBootstrap
import app.cache.prefs.CacheListeners
import app.cache.prefs.ExternalCacheHelper
import app.network.RequestSigner
import app.network.VersionApi
import app.data.remote.model.ApiResponse
import app.data.remote.model.ServiceRule
import app.config.model.RemoteDataSource
import app.console.crypto.AppConfig
import app.console.crypto.ActionRecord as AppVersion
import app.console.crypto.ConfigStateException
import app.proxy.core.common.model.ReportParams
import app.proxy.core.common.utils.AppUtils
import com.google.gson.reflect.TypeToken
import app.store.local.data.cache.kv.CacheStore
import com.google.gson.Gson
import com.google.gson.JsonParseException
import java.net.ConnectException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okio.ByteString.Companion.encodeUtf8
import org.json.JSONException
import retrofit2.HttpException
import strings.codec.runtime.core.StringDecoder

class AppConfigImpl : RemoteDataSource {
    /**
     * Built once, on the first read of api, by invoking RetrofitFactory; Kotlin's default lazy is
     * synchronized, so concurrent first calls share one instance.
     */
    private val apiLazy = lazy { RetrofitFactory() }
    private val api: VersionApi get() = apiLazy.value
    /**
     * Returns true only when serialization gives a non-empty string and it has been stored; a
     * serialization exception is printed and gives false.
     */
    override suspend fun saveConfig(response: ApiResponse<AppVersion>): Boolean {
        return withContext(Dispatchers.IO) {
            val json = try {
                Gson().toJson(response)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            if (!json.isNullOrEmpty()) {
                CacheStore.instance.putString(TextDecoder.decode(byteArrayOf(), 91), json); true
            } else false
        }
    }
    /**
     * Any failure, whether in signing or in the request, gives ApiResponse(-1, message) instead of
     * an exception.
     */
    override suspend fun getAppVersions(): ApiResponse<List<ServiceRule>> {
        return withContext(Dispatchers.IO) {
            try {
                val sign = RequestSigner.sign(RequestSigner.buildCommonParams())
                api.fetchAppVersions(sign).await()
            }catch (e: Exception){
                ApiResponse(-1,e.message.toString())
            }
        }
    }
    /**
     * Builds a signed, base64-wrapped query, sends it, and reports events for responses that carry
     * no data; exceptions go to handleConfigError.
     */
    override suspend fun getConfig(): ApiResponse<AppConfig> {
        return withContext(Dispatchers.IO) {
            val param = RequestSigner.buildCommonParams()
            // only evaluated, the result is not added to the parameters
            AppUtils.isEnabled()
            // The cache check is read before the request so its result can be sent as the last
            // parameter.
            val check = ExternalCacheHelper.cache.isCacheAvailable()
            // Sorting before signing makes the signed string the same for the same set of
            // parameters, whatever order they were built in.
            param.sortWith(RequestSigner.PARAM_COMPARATOR)
            val params = AppBootstrap.appConfig
            // The signed text is the sorted query string, a separator, then the app key; its MD5
            // hex digest becomes the signature.
            val signContent =  RequestSigner.toQueryString(param) + TextDecoder.decode(byteArrayOf(), 114) + params.getAppKey()
            val sign = signContent.encodeUtf8().md5().hex()
            // The signature and the flag are added after sorting, so they come after the sorted
            // parameters and the flag is not covered by the MD5.
            param.add(StringDecoder.decode(byteArrayOf(), 195) to sign)
            param.add(StringDecoder.decode(byteArrayOf(), 17) to if(check) TextDecoder.decode(byteArrayOf(), 143) else StringDecoder.decode(byteArrayOf(), 71)  )
            val signParams = RequestSigner.toQueryString(param)
            // The whole query, signature included, is base64 encoded and sent as the single
            // argument of fetchAppConfig.
            val sign2 = signParams.encodeUtf8().base64()
            try {
                CacheListeners.instance.trackEvent(StringDecoder.decode(byteArrayOf(), 63))
                val response = api.fetchAppConfig(sign2).await()
                // A successful response without data reports one event and returns early; an
                // unsuccessful one without data reports a different event and falls through to be
                // returned.
                if (response.data == null) {
                    if (response.isSuccess()) {
                        CacheListeners.dispatchUpdate(StringDecoder.decode(byteArrayOf(), 145), ReportParams.of(StringDecoder.decode(byteArrayOf(), 178)))
                        return@withContext response
                    }
                    CacheListeners.dispatchUpdate(StringDecoder.decode(byteArrayOf(), 193), ReportParams.of(StringDecoder.decode(byteArrayOf(), 55)))
                }
                // A response with data is returned unchanged and reports no event.
                response
            }catch (e: Exception){
                handleConfigError(e)
            }
        }
    }
    /**
     * Same result rule as saveConfig: false when Gson fails or gives an empty string.
     */
    override suspend fun writeConfig(response: ApiResponse<AppConfig>): Boolean {
        return withContext(Dispatchers.IO) {
            val json = try {
                Gson().toJson(response)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            if (!json.isNullOrEmpty()) {
                CacheStore.instance.putString(StringDecoder.decode(byteArrayOf(), 241), json); true
            } else false
        }
    }

    /**
     * Gives null both when nothing is stored (empty string) and when the stored JSON fails to
     * parse, so callers cannot tell the two apart.
     */
    override suspend fun readConfig(): ApiResponse<AppConfig>? {
        return withContext(Dispatchers.IO) {
            val json = CacheStore.instance.getString(TextDecoder.decode(byteArrayOf(), 1))
            if (json.isNotEmpty()) {
                val type =
                    object : TypeToken<ApiResponse<AppConfig>>() {}.type  // 正确定义泛型类型
                try {
                    val dataSources: ApiResponse<AppConfig> =
                        Gson().fromJson(json, type)  // 使用 fromJson 解析 JSON 字符串
                    return@withContext dataSources
                } catch (e: Exception) {
                    e.printStackTrace()
                    return@withContext null
                }
            } else {
                return@withContext null
            }
        }

    }
    /**
     * Same empty-or-unparsable rule as readConfig, for the version response type.
     */
    override suspend fun readCachedVersions(): ApiResponse<AppVersion>? {
        return withContext(Dispatchers.IO) {
            val json = CacheStore.instance.getString(StringDecoder.decode(byteArrayOf(), 6))
            if (json.isNotEmpty()) {
                val type =
                    object : TypeToken<ApiResponse<AppVersion>>() {}.type  // 正确定义泛型类型
                try {
                    val dataSources: ApiResponse<AppVersion> =
                        Gson().fromJson(json, type)  // 使用 fromJson 解析 JSON 字符串
                    return@withContext dataSources
                } catch (e: Exception) {
                    e.printStackTrace()
                    return@withContext null
                }
            } else {
                return@withContext null
            }
        }
    }

    override suspend fun fetchAppVersions(): ApiResponse<AppVersion> {
        return withContext(Dispatchers.IO) {
            val params = RequestSigner.buildCommonParams()
            // only checked for null, the value is not used
            ParamChecks.get()!!
            val sign = RequestSigner.sign(params)
            try {
                api.fetchActiveStatus(sign).await()
            }catch (e:Exception){
                ApiResponse(-0x1,e.message.toString())
            }
        }
    }

    /**
     * Returns the timestamp of the stored entry, or 0 when there is no entry.
     */
    override fun getExpiryMillis(): Long {
        // 读取持久层
        val data = CacheStore.instance.getEntry(TextDecoder.decode(byteArrayOf(), 166))
        return data?.timestamp ?: 0L
    }

    /**
     * Maps the exception type to a one-entry reason map, reports it under the tag, and returns
     * code -1 with the exception message; when checks run in order, so the first matching branch
     * wins.
     */
    private fun handleConfigError(exception: Exception):ApiResponse<AppConfig>{
        val bytes = ByteArray(1)
        // With a one-byte array the range 0 downTo 1 is empty, so only the first byte is changed,
        // by the XOR below.
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 6).toByte()
        val tag = String(bytes, Charsets.UTF_8)
        val reason = when(exception){
            is HttpException -> mapOf(StringDecoder.decode(byteArrayOf(), 232) to exception.code().toString())
            is JsonParseException -> mapOf(StringDecoder.decode(byteArrayOf(), 72) to TextDecoder.decode(byteArrayOf(), 207))
            is JSONException -> mapOf(TextDecoder.decode(byteArrayOf(), 200) to StringDecoder.decode(byteArrayOf(), 198))
            is ParseException -> mapOf(TextDecoder.decode(byteArrayOf(), 155) to TextDecoder.decode(byteArrayOf(), 170))
            is ConnectException -> mapOf(TextDecoder.decode(byteArrayOf(), 196) to StringDecoder.decode(byteArrayOf(), 6))
            is java.net.UnknownHostException -> mapOf(TextDecoder.decode(byteArrayOf(), 37) to StringDecoder.decode(byteArrayOf(), 4))
            is ConfigStateException -> mapOf(StringDecoder.decode(byteArrayOf(), 76) to StringDecoder.decode(byteArrayOf(), 202) + 0)
            else -> mapOf(TextDecoder.decode(byteArrayOf(), 36) to StringDecoder.decode(byteArrayOf(), 194))
        }
        CacheListeners.dispatchUpdate(tag, reason)
        // The message string is "null" when the exception has no message, because toString is
        // called on the nullable value.
        return ApiResponse(-1,exception.message.toString())
    }
}
