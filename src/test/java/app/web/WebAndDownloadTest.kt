package app.web

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import app.crypto.StringDecryptor
import app.router.RouterActivity
import app.shared.base.core.common.result.DataResult
import app.shared.base.core.common.storage.SharedStorage
import app.common.data.download.DownloadInfoStore
import app.download.receiver.DownloadReceiver
import com.alibaba.android.arouter.launcher.ARouter
import lqd.d.gea.WebPageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** The web page activity and the downloader, each reached by its ARouter route. */
@RunWith(RobolectricTestRunner::class)
class WebAndDownloadTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun theWebPageRouteStartsTheWebPageWhichClosesWithoutItsParams() {
        ARouter.getInstance().build("/pipe/page/web").navigation(app)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(WebPageActivity::class.java.name, intent.component!!.className)
        // Its params come under a hidden key (README): with none stored the page closes at once.
        val page = Robolectric.buildActivity(WebPageActivity::class.java, intent).setup().get()
        assertTrue(page.isFinishing)
    }

    @Test
    fun theWebPagesClientReportsAFailedPageAsFailedAndALaterLoadOfItAsLoaded() {
        val page = WebBrowserController()
        val client = page.SchemeFilterClient(null)
        val view = WebView(app)
        client.onReceivedError(view, -2, "offline", "https://page.test/")
        client.onPageFinished(view, "https://page.test/")
        assertTrue(page.loadState.value is DataResult.Failure)
        // Loaded again from code (no link followed), the page starts clean
        client.onPageStarted(view, "https://page.test/", null)
        client.onPageFinished(view, "https://page.test/")
        assertTrue(page.loadState.value is DataResult.Success)
    }

    @Test
    fun theWebPagesClientFollowsALinkOfAWebSchemeAndKeepsOtherSchemesOut() {
        val client = WebBrowserController().SchemeFilterClient(null)
        val view = WebView(app)
        // The web schemes are hidden text (README): the stand-in's text stands in for one.
        assertFalse(client.shouldOverrideUrlLoading(view, StringDecryptor.decrypt(byteArrayOf(), 61) + "://page.test/next"))
        assertTrue(client.shouldOverrideUrlLoading(view, "market://details?id=page.test"))
    }

    @Test
    fun aBatteryDeepLinkFollowsTheRouteItsModuleGivesIt() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("app://open/battery"))
        val activity = Robolectric.buildActivity(RouterActivity::class.java, link).setup().get()
        assertTrue(activity.isFinishing)
        // The key "battery" (RouterModule) gives the route "/app/main", which is followed (the deep-link mark is
        // set); no page of the tree is routed there (README), so nothing opens.
        assertEquals(true, SharedStorage.instance!!.get(StringDecryptor.decrypt(byteArrayOf(), 98)))
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun theDownloaderEnqueuesANewFileOnceAndKnowsItsDownloadAfterwards() {
        val service = ARouter.getInstance().build("/extsrv/downloader").navigation() as DownloadService
        // ARouter set the provider up: its receiver is registered with the application.
        assertTrue(shadowOf(app).registeredReceivers.any { it.broadcastReceiver is DownloadReceiver })

        val url = "http://127.0.0.1:9/files/game.apk?from=feed"
        service.download(url)
        ShadowLooper.idleMainLooper()
        val manager = app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        assertEquals(1, shadowOf(manager).requestCount)
        assertEquals("Downloading...", ShadowToast.getTextOfLatestToast())
        // The download's id is kept under the file's title.
        assertTrue(DownloadInfoStore.instance().find("game.apk").blockingGet().toLongOrNull() != null)

        // The same file again is not enqueued a second time.
        service.download(url)
        assertEquals(1, shadowOf(manager).requestCount)
    }
}
