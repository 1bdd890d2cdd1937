/*
 * Builds a white rounded-corner FrameLayout, sizes and positions it from screen metrics, makes it
 * the only child of a WebView and, when the callback has an activity, routes ad content into it.
 * run first works out an optional inset height from a boolean resource and a reflected string
 * property. It then derives a top offset and a width from the WebView height and the passed width
 * and height. The callback receives the layout as its container, and an AdResultListener reports
 * results back through it. run changes views, so it has to execute on the UI thread.
 */
package app.ad.banner

import android.content.Context
import android.graphics.Color
import android.util.DisplayMetrics
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import android.widget.FrameLayout
import app.ad.AdActivity
import app.crypto.text.codec.impl.StringDecoder
import app.navigation.router.ActivityRouter
import app.navigation.router.QueryBuilder
import app.ui.widget.base.view.shape.drawable.RoundedDrawable
import common.utils.DisplayUtils
import guard.strings.runtime.bytetext.ByteStrings

class AdLayoutTask(
    private val request: AdActivity.AdCallback, private val context: Context,
    private val webView: WebView, private val width: Int, private val height: Int
) : Runnable {

    override fun run() {
        val adLayout = FrameLayout(context)
        // Real metrics cover the full display, while the resource metrics read below can be
        // smaller, and the ratios that follow mix the two sets.
        val metrics = DisplayMetrics()
        (context.getSystemService("window") as WindowManager).defaultDisplay.getRealMetrics(
            metrics
        )
        val appContext = context.applicationContext
        val resources = appContext.resources
        val id = resources.getIdentifier(
            ByteStrings.decode(byteArrayOf(), 6),
            ByteStrings.decode(byteArrayOf(), 227), ByteStrings.decode(byteArrayOf(), 103)
        )
        var hasInset = false
        // A zero id means the resource was not found, so the flag stays false.
        if (id > 0) {
            hasInset = resources.getBoolean(id)
        }
        // A reflected string property may override the resource flag
        try {
            val reflectedClass = Class.forName(ByteStrings.decode(byteArrayOf(), 86))
            val method = reflectedClass.getMethod(
                ByteStrings.decode(byteArrayOf(), 197), String::class.java
            )
            val value = method.invoke(reflectedClass, StringDecoder.decode(byteArrayOf(), 234))
            val result = value as String
            if (StringDecoder.decode(byteArrayOf(), 160) == result) {
                hasInset = false
            } else if (ByteStrings.decode(byteArrayOf(), 2) == result) {
                hasInset = true
            }
        } catch (e: Exception) {
        }
        var insetHeight = 0
        if (hasInset) {
            val res = appContext.resources
            val id1 =
                res.getIdentifier(
                    ByteStrings.decode(
                        byteArrayOf(), 79
                    ),
                    ByteStrings.decode(byteArrayOf(), 37), ByteStrings.decode(byteArrayOf(), 58)
                )
            // insetHeight stays 0 when the flag is false or the dimension resource is missing.
            insetHeight = if (id1 > 0) res.getDimensionPixelSize(id1) else 0
        }
        val screenWidth = metrics.widthPixels
        val screenHeight = metrics.heightPixels
        val dm = context.resources.displayMetrics
        val dmWidth = dm.widthPixels
        val dmHeight = dm.heightPixels
        val realWidth = screenHeight - webView.height -
                DisplayUtils.dpToPx(
                    webView.context, 24
                ) -
                insetHeight
        val topDistance = DisplayUtils.dpToPx(
            webView.context, 24
        )
        val percentWidth = (width - DisplayUtils.dpToPx(
            webView.context, 40
        )).toFloat() / dmHeight
        val percentHeight = height.toFloat() / dmWidth
        // Substituting realWidth and topDistance, the bracket equals webView.height, so this is
        // percentWidth times the WebView height.
        val needHmargin =
            percentWidth * (screenHeight - realWidth - topDistance - insetHeight)
        val needWidth = percentHeight * screenWidth
        val padding =
            DisplayUtils.dpToPx(webView.context, 10)
        val bottomDistance =
            DisplayUtils.dpToPx(
                webView.context, 36
            )
        // By the same substitution this reduces to webView.height - needHmargin - 2 * padding.
        val currentBottomHeight = (screenHeight - (realWidth + needHmargin + topDistance)
                - insetHeight - 2 * padding)
        // Example: a currentBottomHeight of 460 gives 460 * 4 / 2.3 = 800, and with bottomDistance
        // 108 and padding 30 the width is 800 - 108 - 60 = 632.
        var idealWidth =
            (currentBottomHeight * 4 / 2.3 - bottomDistance - 2 * padding).toInt()

// --- Container setup ---
        val layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // When the width is too wide, it becomes the screen width minus twice needWidth, and toInt
        // is applied to needWidth before the doubling.
        if (idealWidth > screenWidth) {
            idealWidth = screenWidth - needWidth.toInt() *
                    2
        }
        // A non-positive result leaves the MATCH_PARENT width in place.
        if (idealWidth > 0) {
            layoutParams.width = idealWidth
        }

        adLayout.layoutParams = layoutParams
        // Integer division centres the layout horizontally.
        adLayout.translationX =
            ((screenWidth - idealWidth) / 2).toFloat()
        adLayout.translationY =
            (needHmargin + padding).toFloat()

// --- Background: rounded corners ---
        val backgroundDrawable = RoundedDrawable(null, Color.WHITE)
        // The drawable is invalidated only when the radius actually changes.
        if (backgroundDrawable.cornerRadius != 8f) {
            backgroundDrawable.cornerRadius = 8f
            backgroundDrawable.invalidateSelf()
        }
        adLayout.setBackgroundDrawable(backgroundDrawable)

// --- Attach to WebView ---
        webView.removeAllViews()
        webView.addView(adLayout)

// --- Render ad content ---
        if (request.activity != null) {
            val adUnitId = request.messageId
            // The callback keeps the layout as its container before routing starts.
            request.container = adLayout

            val query = QueryBuilder.getInstance()
            val index = query.findCookie(adUnitId)
            // Without a matching cookie, the listener gets an empty callback id.
            val callbackId = index?.type ?: ""

            val listener =
                AdResultListener<Any>(callbackId, adUnitId, request, adLayout)

            ActivityRouter.instance.openInView(
                adUnitId, adLayout,
                request.activity, listener
            )
        }
    }
}
