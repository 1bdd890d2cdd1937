package app.news

import android.os.Looper
import app.cache.store.CacheRegistry
import app.crypto.StringDecryptor
import app.media.model.Slot
import app.news.feed.page.ads.sdk.config.BaiduConfig
import app.view.model.ConfigBuilder
import localserver.LocalServer
import org.robolectric.Shadows.shadowOf

/** Shared by the news tests. */
object NewsTestSupport {

    /** The text the hidden-string stand-ins give for the app's hidden string number [key] (README, hidden strings). */
    fun hidden(key: Int): String = StringDecryptor.decrypt(byteArrayOf(), key)

    /**
     * One local server for the news tests of this JVM (the app's HTTP clients keep the base URL they were made with).
     * It answers the news API's paths (app.news.config.NewsApi) with two entries and one channel; the channel's
     * status is the text StatusInfo compares (hidden string 195).
     */
    val server: LocalServer by lazy {
        LocalServer.start().apply {
            val entries = """[{"f":"Source A","u":"about:blank#a","t":"Headline A","p":"","i":"","c":"local"},""" +
                """{"f":"Source B","u":"about:blank#b","t":"Headline B","p":"","i":"","c":"local"}]"""
            answer("/news/list", """{"errno":0,"data":{"version":"1","res":$entries},"sid":"s"}""")
            answer("/news/hot", """{"errno":0,"data":{"version":"1","res":$entries},"sid":"s"}""")
            answer("/news/tabs", """{"errno":0,"data":[{"name":"Local","c":"101","status":"${hidden(195)}"}],"sid":"s"}""")
        }
    }

    /** Posts the news config the remote message config would give: SDK type [name], Baidu app id [baiduAppId]. */
    fun postConfig(name: String, baiduAppId: String? = null) {
        val config = ConfigBuilder(name)
        config.appId = BaiduConfig().apply { appId = baiduAppId }
        config.packageName = "com.android.nwctsiu.dkhctstech"
        config.channel = "test"
        CacheRegistry.instance.pending.post(Slot(0, "", config))
    }

    /** Runs the main looper until [done] holds (or [millis] pass); work on other threads goes on meanwhile. */
    fun idleUntil(millis: Long = 10_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(10)
        }
        return done()
    }

}
