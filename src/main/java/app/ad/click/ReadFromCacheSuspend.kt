/*
 * Reads a cached ConfigInfo list, returning null when the text is null or empty or fails to parse.
 */
package app.ad.click

import app.storage.FileUtils
import app.view.model.ConfigInfo
import com.google.gson.Gson

/**
 * 从本地缓存读取列表。
 */
fun ActivityRouter.readFromCache(cacheKey: String): List<ConfigInfo>? {
    val file = cacheFile(cacheKey)
    val text = FileUtils.readText(file.path)
    if (text.isNullOrEmpty()) {
        return null
    }
    // A plain class literal would lose the list's element type.
    val type = NewsListTypeToken().type
    return try {
        Gson().fromJson(text, type)
    } catch (e: Exception) {
        e.printStackTrace()
        return null
    }
}
