/*
 * Hosts an ad surface drawn in a web view. onCreate builds a WebDrawSdk bound to this activity and
 * opens it with an AdCallback, which then answers the SDK's callbacks. The callback checks ad ids
 * against the current AdSettingsHolder settings and opens ads through ActivityRouter, reporting
 * each outcome back to the same SDK instance. It also forwards events to CacheListeners and posts
 * main-thread tasks that lay out or clear the first WebView in the page's container. Two fields
 * carry state between calls: messageId, set by openMsgAd, and container, which closeAd empties and
 * resets.
 */
package app.ad

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import app.webdraw.WebDrawSdk
import base.text.codec.bytes.ByteText
import androidx.appcompat.app.AppCompatActivity
import app.media.model.Consumer
import app.navigation.router.ActivityRouter
import core.ads.sdk.show.engine.settings.AdSettingsHolder
import core.base.app.common.framework.page.ViewHelper
import app.core.platform.common.logging.tagged.Logger
import app.cache.prefs.CacheListeners
import core.main.web.view.ViewIds
import app.ad.banner.AdLayoutTask
import app.ad.banner.WebViewClearTask
import app.crypto.StringDecryptor
import core.util.strings.builder.StringAppender
import core.widgets.layout.group.support.views.Coroutines
import platform.concurrent.thread.executor.main.MainExecutor

class AdActivity: ViewHelper() {

    /**
     * Keeps the SDK it was created for so that onOpenAd can report results back to that same
     * instance.
     */
    class AdCallback (
        val activity: AppCompatActivity,
        val adSdk: WebDrawSdk
    ): WebDrawSdk.Callback {

        /**
         * Holds the ad id from the last openMsgAd, or a fixed fallback id when that ad was null or
         * empty.
         */
        var messageId: String = ""
        var container: ViewGroup? = null

        /**
         * Calls Logger.forTag again on every access rather than keeping one logger.
         */
        val logger: Logger.Tagged get() {
            return Logger.forTag(StringDecryptor.decrypt(byteArrayOf(), 99))
        }

        /**
         * A null target does nothing; otherwise the views are released before the children are
         * removed.
         */
        class ViewCleaner(private val target: ViewGroup?): java.lang.Runnable {
            override fun run() {
                target?.apply {
                    Coroutines.releaseViews(this)
                    removeAllViews()
                }
            }
        }

        override fun onDrawClose() {
            logger.info(ByteText.decode(byteArrayOf(), 182))
            activity?.finish()
        }

        /**
         * A null ad becomes the empty id, and that id is also what the router opens. The ad's type
         * comes from the matching settings entry, or stays empty.
         */
        override fun onOpenAd(ad: String?) {
            logger.info(StringDecryptor.decrypt(byteArrayOf(), 249) + ad)

            val id: String = ad ?: ""
            var type = "";

            // type stays empty when there are no settings, when find(id, 0) returns null, or when
            // the matched entry has a null type.
            val currentAdSettings = AdSettingsHolder.getInstance().currentSettings()
            currentAdSettings?.apply {
                find(id, 0)?.also {
                    type = it.type ?: ""
                }
            }

            ActivityRouter
                .instance
                .openInActivity(
                    id,
                    activity,
                    activity,
                    Consumer { kv ->
                        // the label is decoded in place, each byte undoing the xor with the one before it
                        val bytes = ByteArray(6)
                        // Running from the top index down means each byte is combined with its
                        // predecessor before that predecessor is itself changed.
                        var index = 5
                        while (index >= 1) {
                            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                            index--
                        }
                        bytes[0] = (bytes[0].toInt() xor 217).toByte()
                        logger.info(StringBuilder().append(String(bytes, Charsets.UTF_8))
                            .append(StringDecryptor.decrypt(byteArrayOf(), 187)).append(kv).toString())
                        // Maps the outcome kind's ordinal to a result code. Ordinal 6 sends
                        // returnAdResult(type, 0, id), ordinal 7 sends returnAdResult(type, 1,
                        // id), and any other kind sends nothing.
                        when (kv.kind.ordinal) {
                            6 ->
                                adSdk.returnAdResult(type, 0, id)

                            7 ->
                                adSdk.returnAdResult(type, 1, id)

                            else -> {}
                        }
                    }
                )
        }

        override fun closeAd(ad: String?) {
            logger.info(ByteText.decode(byteArrayOf(), 166) + ad + "]")

            // The field is cleared before the cleaner is posted. A second closeAd therefore posts
            // a cleaner with a null target, which does nothing.
            val ref = container
            container = null

            MainExecutor.getInstance().post(
                ViewCleaner(ref)
            )
        }

        /**
         * Reports ready only when settings exist and find(id, 0) returns an entry. The return
         * inside let exits the whole method, so the final false applies only when there are no
         * settings.
         */
        override fun onIsAdReady(ad: String?): Boolean {
            logger.info(ByteText.decode(byteArrayOf(), 254) + ad + "]")

            val id: String = ad ?: ""
            val currentAdSettings = AdSettingsHolder.getInstance().currentSettings()
            currentAdSettings?.let {
                return it.find(id, 0) != null
            }

            return false
        }

        override fun onEvent(event: String?, eventMap: Map<String, String>?) {
            val builder = StringBuilder()
            StringAppender.appendPrefixed(byteArrayOf(), 190, builder, event)
            logger.info(builder.append(StringDecryptor.decrypt(byteArrayOf(), 51)).append(eventMap?.size).append(')').toString())

            // A null or empty event is only logged; a null map is dispatched as an empty map.
            if (event.isNullOrEmpty())
                return

            CacheListeners.dispatchUpdate(event, eventMap ?: mapOf())
        }

        /**
         * right and bottom are only logged. Only top and left decide between clearing and laying
         * out the web view.
         */
        override fun openMsgAd(ad: String?, left: Int, top: Int, right: Int, bottom: Int) {
            val builder = StringBuilder()
            StringAppender.appendLabeled(byteArrayOf(), 126, builder, ad)
            builder.append(StringDecryptor.decrypt(byteArrayOf(), 217))
            builder.append(left)
            StringAppender.appendNumber(byteArrayOf(), 145, builder, top)
            logger.info(builder.append(StringDecryptor.decrypt(byteArrayOf(), 119)).append(right)
                .append(StringDecryptor.decrypt(byteArrayOf(), 13)).append(bottom).append(')').toString())

            messageId = if (ad.isNullOrEmpty()) {
                // the fallback id is decoded in place, each byte undoing the xor with the one before it
                val bytes = ByteArray(1)
                // With a one-byte array the range 0 downTo 1 is empty, so only the xor on byte 0
                // runs.
                for (i in bytes.size - 1 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (bytes[0].toInt() xor 226).toByte()
                String(bytes, Charsets.UTF_8)
            } else { ad }

            activity?.apply {
                val webContainer: FrameLayout = findViewById(ViewIds.webViewContainer)
                var webContent: View? = null
                // Takes the first WebView child only. If there is none, no task is posted.
                for (i in 0..< webContainer.childCount) {
                    val view = webContainer.getChildAt(i)
                    if (view is WebView) {
                        webContent = view
                        break
                    }
                }

                webContent?.apply {
                    val webView = this as WebView

                    // Both offsets being zero is the clear case. For example, left 0 and top 40
                    // still posts an AdLayoutTask.
                    if (top == 0 && left == 0) {
                        logger.warn(StringDecryptor.decrypt(byteArrayOf(), 166))
                        MainExecutor.getInstance().post(  WebViewClearTask(webView))
                    } else {
                        MainExecutor.getInstance().post(
                            AdLayoutTask(
                                this@AdCallback,
                                webView.context,
                                webView,
                                top,
                                left
                            )
                        )
                    }
                }
            }
        }


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The same SDK object is passed into the callback, so results go back to the SDK that
        // opened the surface.
        val envDict = WebDrawSdk(this)
        envDict.apply {
            openWebDraw(this@AdActivity, false, AdCallback(this@AdActivity, envDict))
        }
    }

    /**
     * Left empty; all setup happens in onCreate.
     */
    override fun initView() {}
}
