/*
 * Resolves a title for the cached config's channel through the view model's repository, stores it
 * on the view model, then starts the feed SDK with it.
 */
package app.news.tabs

import app.cache.store.CacheRegistry
import app.cache.store.CacheTag
import app.storage.AppContext
import ad.cpu.feed.SdkInitializer

suspend fun loadNewsTitle(newsViewModel: NewsViewModel) {

    val newsInitConfig = CacheRegistry.instance.peek()
    val userInfo: String? = newsInitConfig?.channel

    var title: String? = null
    // For a null or empty channel, title stays null and the SDK still starts.
    if (userInfo.isNullOrEmpty()) {
        CacheTag.log(
            ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(byteArrayOf(), 71),
            ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(byteArrayOf(), 176))
    } else {
        // Reading value creates the repository on first use.
        val newsConfig = newsViewModel.newsState.value
        title = newsConfig.getTTConfig(userInfo)
        newsViewModel.title = title
    }

    SdkInitializer.initSdk(AppContext.getContext(), title)


}
