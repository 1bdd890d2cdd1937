package json.parse.util

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** Gson helpers: a JSON array read as a list of [clazz] (app.ads.config.LanguageMap reads its language codes with it). */
object JsonHelper {

    private val gson = Gson()

    /** The list [json] holds, or null when it is not a JSON array of [clazz]. */
    fun <T> parseList(json: String, clazz: Class<T>): List<T>? {
        return try {
            gson.fromJson<List<T>>(json, TypeToken.getParameterized(List::class.java, clazz).type)
        } catch (e: RuntimeException) {
            null
        }
    }
}
