/*
 * Runs as a Runnable that launches a coroutine on the fragment's lifecycleScope, so the work is
 * cancelled if that lifecycle is destroyed first. The coroutine reads three identifiers from
 * AppBootstrap and pairs each with a decoded name. It joins the pairs into one key=value string,
 * then encodes it as UTF-8 bytes and Base64 through okio. It builds a URL from that Base64 text
 * and asks ActivityRouter to navigate there. When KtExt.isLoggable(1) is true, it logs the string
 * before and after encoding.
 */
package app.about.fragment

import androidx.lifecycle.lifecycleScope
import app.activity.tracker.ActivityTracker
import app.cache.prefs.AppBootstrap
import app.crypto.StringDecoder
import app.crypto.append.StringAppender
import app.core.ad.log.AdDebugLog
import app.util.kotlin.KtExt
import app.web.ActivityRouter
import core.strings.codec.ByteText
import kotlinx.coroutines.launch
import okio.ByteString.Companion.toByteString

class FeedLaunchTask(
    private val fragment: AboutFragment
) : Runnable {

    override fun run() {
        // The returned tracker instance is discarded here.
        ActivityTracker.getInstance()

        fragment.lifecycleScope.launch {
            val bootstrap = AppBootstrap.instance
            // With pairs (a,1) and (b,2) and separator S, map gives "a=1" and "b=2", and the join
            // gives "a=1Sb=2".
            val payload = listOf(
                StringDecoder.decode(byteArrayOf(), 186) to bootstrap.getAppId(),
                StringDecoder.decode(byteArrayOf(), 163) to bootstrap.getProjectId(),
                ByteText.decode(byteArrayOf(), 139) to bootstrap.getLsn()
            )
                .map { "${it.first}=${it.second}" }
                .joinToString(ByteText.decode(byteArrayOf(), 241)) { it }
                .also {
                    if (KtExt.isLoggable(1)) {
                        val message = StringAppender.append(byteArrayOf(), 241, StringBuilder(), it)
                        AdDebugLog.instance.log(message.toString())
                    }
                }
                .toByteArray(Charsets.UTF_8)
                .toByteString()
                .base64()
                .also {
                    if (KtExt.isLoggable(1)) {
                        val message = StringAppender.append(byteArrayOf(), 126, StringBuilder(), it)
                        AdDebugLog.instance.log(message.toString())
                    }
                }

            // payload now holds the Base64 text, which StringAppender combines with its decoded
            // part to form the route path.
            val url = StringAppender.append(byteArrayOf(), 10, StringBuilder(), payload)

            // fragment.context is passed as it is, even when it is null.
            ActivityRouter.navigate(
                context = fragment.context,
                request = ActivityRouter.RouteRequest(
                    path = url,
                    group = ByteText.decode(byteArrayOf(), 91),
                    key = StringDecoder.decode(byteArrayOf(), 122)
                )
            )
        }
    }
}
