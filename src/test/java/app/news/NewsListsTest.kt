/*
 * Exercises the news data paths without any screen: channel pages from the news API on the shared
 * local server, pages and hot lists from the NewsBaiduImpl and BaiduNewsLoader providers, the
 * NewsCacheManager load, and a failing FileUtils write. Each test first posts a news config with
 * postConfig, whose SDK type and app id the loaders then read.
 */
package app.news

import app.ad.click.ActivityRouter
import app.ad.click.BaiduNewsLoader
import app.ad.click.NewsBaiduImpl
import app.ad.click.loadHotNews
import app.news.NewsTestSupport.postConfig
import app.news.NewsTestSupport.server
import app.news.cache2.NewsCacheManager
import app.storage.FileUtils
import app.view.model.StringPair
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** The news lists' data: the app's news API on the local server, the Baidu content stand-in, the list cache. */
@RunWith(RobolectricTestRunner::class)
class NewsListsTest {

    @Test
    fun aChannelListComesFromTheNewsApi() {
        // Reading server starts the shared local server on first use, so the request below has an
        // endpoint to reach.
        server
        postConfig("web")
        val result = runBlocking { ActivityRouter.instance.loadNewsPage(StringPair("Local", "101"), 1) }
        assertTrue(result.isSuccess())
        assertEquals(listOf("Headline A", "Headline B"), result.value!!.map { it.format })
        assertEquals("about:blank#a", result.value!![0].label)
        // The server is shared across tests in this JVM and may already hold earlier list calls,
        // so only the last one is checked.
        val request = server.requests().last { it.path == "/news/list" }
        assertEquals("101", request.query["channel"])
        // The channel "test" is set in the config by postConfig.
        assertEquals("test", request.query["ch"])
    }

    @Test
    fun baiduContentComesFromTheSdkStandIn() {
        postConfig("baidu", baiduAppId = "app1")
        val page = runBlocking { NewsBaiduImpl.implProvider.value.loadNewsPage(StringPair("Recommend", "1022"), 2) }
        assertTrue(page.isSuccess())
        // Five entries for page 2; the first is named by channel code, page and position,
        // "1022-2-1".
        assertEquals(5, page.value!!.size)
        assertEquals("Placeholder news 1022-2-1", page.value!![0].format)
        // the hot list of a hot word: the word leads each entry
        val hot = runBlocking { BaiduNewsLoader.lazyInstance.value.loadHotNews(1, "weather") }
        assertTrue(hot.value!![0].format!!.startsWith("weather: "))
        // no Baidu app id in the config: no request
        postConfig("baidu", baiduAppId = "")
        assertFalse(runBlocking { NewsBaiduImpl.implProvider.value.loadNewsPage(StringPair("Recommend", "1022"), 1) }.isSuccess())
    }

    @Test
    fun theListCacheLoadsOnceAndKeepsTheFirstChannel() {
        server
        postConfig("web")
        // The cache reports through a callback, so a latch blocks for up to 10 seconds; ok is set
        // inside the callback and read after the wait returns.
        fun load(): Boolean {
            val done = CountDownLatch(1)
            var ok = false
            NewsCacheManager.getInstance().load { ok = it; done.countDown() }
            assertTrue(done.await(10, TimeUnit.SECONDS))
            return ok
        }
        // Counting first leaves out requests made by earlier tests on the shared server.
        val before = server.requests().size
        assertTrue(load())
        val loaded = server.requests().drop(before).map { it.path }
        assertEquals(listOf("/news/tabs", "/news/list"), loaded)
        // the same config again: served from the cache, no request
        assertTrue(load())
        // Only the two requests from the first load have been made, so the second load sent none.
        assertEquals(before + 2, server.requests().size)
    }

    @Test
    fun aNewsConfigFileThatCannotBeMadeIsReportedAsNotWritten() {
        // its folder's place is taken by a file
        val blocker = File.createTempFile("news", ".txt")
        // The temporary file is a regular file, so no config folder can be made beneath it, and
        // writeText returns false instead of throwing.
        assertFalse(FileUtils.writeText(File(blocker, "config/tabs.json").path, "{}"))
    }
}
