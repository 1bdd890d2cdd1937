/*
 * Turns the native ad that AppHandler holds for one AdParam into a CardData for rendering, and
 * tears that ad down afterwards. buildRequest returns the cached card while its soft reference
 * holds. Otherwise it picks a render type and reuses the ad's media view or builds a video or
 * image view. It may wrap that view in a RelativeLayout, sets pixel sizes and attaches callbacks.
 * refreshLayout releases the request once and removes this source from AdCache. unregister clears
 * the stored native data and completes or fails the request, depending on whether refreshLayout
 * has already run.
 */
package app.ads.media

import android.content.Context
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.net.toUri
import androidx.lifecycle.LifecycleOwner
import androidx.media2.common.MediaMetadata
import androidx.media2.common.UriMediaItem
import androidx.media2.player.MediaPlayer
import androidx.media2.widget.VideoView
import app.ad.callback.timeout.AdEventCallback
import app.ads.cache.AdCache
import app.ads.source.AdSourceResolver
import app.ads.widget.UrlImageView
import app.crypto.StringDecoder
import app.media.player.PlayerFutureListener
import app.media.player.PlayerLifecycleObserver
import app.navigation.logging.AdLogger
import app.navigation.router.LogLevel
import app.storage.AppContext
import app.text.StringAppender
import app.ui.element.AdSourceType
import app.ui.element.Attribute
import app.ui.model.CardData
import app.ui.view.render.ViewLoader
import ad.manager.render.AdParam
import ad.manager.render.AppHandler
import java.lang.ref.SoftReference
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import lib.codec.ByteText
import nativeads.data.NativeData

/**
 * Each instance serves one AdParam, and placementId and slotIndex are read from it once, at
 * construction.
 */
class NativeAdSource(
    @JvmField val sourceInfo: Attribute,
    @JvmField val adRequest: AdParam
) : ViewLoader() {

    /**
     * The tag is built once at construction, so a later change to sourceInfo.name does not show in
     * the logs.
     */
    @JvmField
    val logTag = StringBuilder().append(StringDecoder.decode(byteArrayOf(), 186))
        .append(sourceInfo.name)
        .append("]")
        .toString()

    /**
     * A cleared reference makes buildRequest rebuild the card, and unregister nulls it explicitly.
     */
    @JvmField
    var cachedAd: SoftReference<CardData>? = null
    @JvmField
    val placementId: Int = adRequest.getId()
    @JvmField
    val slotIndex: Int = adRequest.getAdSlotIndex()
    /**
     * compareAndSet in refreshLayout flips this from false to true at most once, and unregister
     * reads it to choose complete or fail.
     */
    @JvmField
    val released = AtomicBoolean(false)

    override val type: String
        get() = sourceInfo.type

    override fun buildRequest(
        context: Context,
        slotName: String,
        lifecycleOwner: LifecycleOwner?,
        callback: AdEventCallback?
    ): CardData {
        // While the cached card lives, the slotName, lifecycleOwner and callback of a repeat call
        // are ignored.
        cachedAd?.get()?.let { return it }
        AppHandler.getInstance()
        // With no native data this throws rather than returning, so callers must handle the
        // exception.
        val ad: NativeData = AppHandler.getInstance().getNativeData(adRequest)
            ?: throw Exception(ByteText.decode(byteArrayOf(), 197))

        adRequest.params["positionName"] = slotName

        val placementId = adRequest.getId()
        val title = ad.title ?: ""
        val content = ad.subtitle ?: ""
        val btnText = ad.callToAction ?: ByteText.decode(byteArrayOf(), 123)
        val images = ad.mImageList
        // The cover is a random image on each rebuild, falling back to the icon, then to an empty
        // string. With no icon and images [a, b], the cover and the icon are the same random
        // entry.
        val coverUrl = images?.randomOrNull() ?: ad.mIconUrl ?: ""
        val iconUrl = ad.mIconUrl ?: coverUrl
        val logo = ad.mLogoBitmap
        // 4 is the fallback type whose size is taken from the view's layout params
        val renderType = when (ad.renderType) {
            StringDecoder.decode(byteArrayOf(), 132) -> 1
            StringDecoder.decode(byteArrayOf(), 125) -> 2
            ByteText.decode(byteArrayOf(), 128) -> 3
            else -> 4
        }

        // A media view supplied by the ad is used as is, and one is built here only when it is
        // absent.
        var customView = ad.mediaView
        if (customView == null) {
            AdLogger.log(LogLevel.DEBUG, logTag, StringDecoder.decode(byteArrayOf(), 165))
            when (renderType) {
                3 -> {
                    val videoView = VideoView(context)
                    customView = videoView
                    val metadata = MediaMetadata.Builder()
                        .putString(MediaMetadata.METADATA_KEY_TITLE, "Video")
                        .build()
                    // The video is loaded from coverUrl, so it plays whichever image or icon URL
                    // was picked above.
                    val mediaItem = UriMediaItem.Builder(coverUrl.toUri())
                        .setMetadata(metadata)
                        .build()
                    // Each type 3 build creates its own MediaPlayer and a new single-thread
                    // executor for the prepare listener. Its lifecycle observer is added only when
                    // a lifecycleOwner is given.
                    val player = MediaPlayer(context)
                    videoView.setPlayer(player)
                    player.setMediaItem(mediaItem)
                    player.prepare().addListener(PlayerFutureListener(player), Executors.newSingleThreadExecutor())
                    lifecycleOwner?.lifecycle?.addObserver(PlayerLifecycleObserver(player))
                }

                else -> {
                    val imageView = UrlImageView(context).apply {
                        // FIT_XY stretches the image to the view's bounds without keeping its
                        // aspect ratio.
                        scaleType = ImageView.ScaleType.FIT_XY
                        setImageUrl(coverUrl)
                    }
                    customView = imageView
                }
            }
        }

        val adSource = AdSourceResolver.parseSource(adRequest.getSourceName())
        // A second source name is read from extraParams and is empty when the map or key is
        // absent. Both resolved sources are logged below.
        val jhSourceName = adRequest.extraParams?.get(StringDecoder.decode(byteArrayOf(), 2)) ?: ""
        val jhAdSource = AdSourceResolver.parseSource(jhSourceName)
        val builder = StringBuilder()
        StringAppender.appendDecoded(byteArrayOf(), 161, builder, jhSourceName)
        AdLogger.log(
            LogLevel.DEBUG, logTag,
            builder.append(StringDecoder.decode(byteArrayOf(), 47)).append(jhAdSource)
                .append(ByteText.decode(byteArrayOf(), 93)).append(adSource).toString()
        )

        // Some sources need the media view inside a container of its own
        val wrappedView: View
        if (adSource != AdSourceType.CONTAINER && jhAdSource != AdSourceType.CONTAINER) {
            wrappedView = customView
        } else {
            val layout = RelativeLayout(AppContext.getContext())
            wrappedView = layout
            // A view that still has a parent cannot be added to another. Every child of the old
            // parent is removed, not only customView.
            val parent = customView.parent
            if (parent is ViewGroup) {
                parent.removeAllViews()
            }
            layout.addView(customView)
        }

        val cardData = CardData(
            placementId,
            title,
            content,
            wrappedView,
            renderType,
            images,
            btnText,
            iconUrl,
            logo
        )

        // Missing or non-numeric values become 0.
        val placeholderDp = adRequest.params[ByteText.decode(byteArrayOf(), 199)]?.toFloatOrNull() ?: 0f
        val badgeDp = adRequest.params[StringDecoder.decode(byteArrayOf(), 74)]?.toFloatOrNull() ?: 0f

        // Converts dp to px by adding 0.5 and truncating: at density 2.625, 10 dp gives 26.25 +
        // 0.5 = 26.75, stored as 26.
        cardData.placeholderRes = (Resources.getSystem().displayMetrics.density * placeholderDp + 0.5f)
            .toInt()
        cardData.badgeCount = (Resources.getSystem().displayMetrics.density * badgeDp + 0.5f).toInt()

        AdLogger.log(
            LogLevel.DEBUG, logTag,
            StringDecoder.decode(byteArrayOf(), 210) + renderType +
                    StringDecoder.decode(byteArrayOf(), 123) + placeholderDp +
                    StringDecoder.decode(byteArrayOf(), 157) + badgeDp
        )

        // For type 4, the layout params override the dp-derived sizes whenever params are
        // non-null.
        if (renderType == 4) {
            var params = wrappedView.layoutParams
            // If the view's own params lack a positive size, its children are searched. When none
            // qualifies, params ends as the last child's, so values such as MATCH_PARENT (-1) or
            // zero can still be stored.
            if (params == null || params.width <= 0 || params.height <= 0) {
                if (wrappedView is ViewGroup) {
                    val vg = wrappedView
                    var i = 0
                    val size = vg.childCount
                    // Takes the children's params in turn until one has a fixed size
                    while (i < size) {
                        params = vg.getChildAt(i).layoutParams
                        if (params != null && params.width > 0 && params.height > 0) {
                            break
                        }
                        i++
                    }
                }
            }
            if (params != null) {
                AdLogger.log(
                    LogLevel.DEBUG, logTag,
                    ByteText.decode(byteArrayOf(), 239) + params.width +
                            StringDecoder.decode(byteArrayOf(), 3) + params.height
                )
                cardData.placeholderRes = params.width
                cardData.badgeCount = params.height
            }
        }

        // The attach callback keeps the NativeData, and the click listener forwards to the
        // caller's callback.
        cardData.attachCallback = AttachCallback(ad)
        cardData.clickListener = AdClickListener(callback)

        // The card is cached only after a full build, so a thrown exception leaves any earlier
        // reference unchanged.
        cachedAd = SoftReference(cardData)
        return cardData
    }

    /**
     * Only the first call stops and releases the request and removes this instance from the
     * AdCache list keyed by sourceInfo.value. Every call returns true.
     */
    override fun refreshLayout(): Boolean {
        if (released.compareAndSet(false, true)) {
            AdLogger.log(LogLevel.DEBUG, logTag, ByteText.decode(byteArrayOf(), 212))
            adRequest.stop()
            adRequest.release()
            val sources = AdCache.getInstance().entries[sourceInfo.value]
            if (!sources.isNullOrEmpty()) {
                sources.remove(this)
            }
        }
        return true
    }

    /**
     * Clears the cached view and nulls the native data stored under this request's id. Only when
     * releaseSource returns true does it drop the cached card and finish the request: complete if
     * already released, otherwise fail with code 0.
     */
    fun unregister() {
        cachedView = null
        AppHandler.getInstance().nativeData.put(adRequest.getId(), null)
        if (AdSourceResolver.releaseSource(sourceInfo)) {
            cachedAd = null
            AdLogger.log(LogLevel.DEBUG, logTag, ByteText.decode(byteArrayOf(), 196) + released.get())
            if (released.get()) adRequest.complete() else adRequest.fail(0)
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
