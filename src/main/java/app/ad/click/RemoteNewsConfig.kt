package app.ad.click

import app.storage.FileUtils

/**
 * The news SDK's config text at [url] (app.news.config.NewsConfigRepository.getTTConfig): fetched over the
 * network through [NewsFiles.configLazy], or null when the request fails or the answer is empty.
 */
suspend fun NewsFiles.getRemoteNewsConfigByNet(url: String): String? {
    return try {
        configLazy.value.fetchUrl(url).await().string().takeIf { it.isNotEmpty() }
    } catch (e: Throwable) {
        e.printStackTrace()
        null
    }
}

/** The config text stored for [url] by writeHistoryFile, or null when none is stored. */
fun NewsFiles.getRemoteNewsConfig(url: String): String? {
    return FileUtils.readText(NewsFiles.resolveFile(this, url).path)
}
