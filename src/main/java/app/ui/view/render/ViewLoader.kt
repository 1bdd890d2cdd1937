/*
 * Builds an ad card view. Subclasses supply the CardData and the layout refresh. createView picks
 * a factory, wraps the factory's view in a CardContainer and copies the data's display settings
 * onto that container. refreshLayout is arranged to run once, either right away or after the
 * container's next layout.
 */
package app.ui.view.render

import android.content.Context
import android.view.View
import app.ui.card.ViewFactory
import app.ui.model.CardData
import app.ads.view.card.container.CardContainer
import app.ad.callback.timeout.AdEventCallback
import app.ads.media.AdViewHost
import java.lang.ref.SoftReference
import shared.cards.factory.DefaultCardFactory
import shared.cards.factory.SimpleCardFactory
import androidx.lifecycle.LifecycleOwner
import shared.strings.bytes.ByteText

abstract class ViewLoader {

    var cachedView: SoftReference<View>? = null

    abstract val type: String

    @Throws(Exception::class)
    fun createView(
        name: String,
        host: AdViewHost,
        factory: ViewFactory?,
        fallbackFactory: ViewFactory?,
        eventCallback: AdEventCallback?
    ): View {
        // A host without a context cannot build anything, so createView throws instead of
        // returning a view.
        val context = host.context ?: throw Exception(ByteText.ByteStrings.decodeString(byteArrayOf(), 134))
        val data = buildRequest(context, name, host.fragmentActivity, eventCallback)
        // Priority 4 selects fallbackFactory, or DefaultCardFactory when that is null. Any other
        // priority uses factory, or SimpleCardFactory when that is null.
        val resolvedFactory = if (data.priority == 4) fallbackFactory ?: DefaultCardFactory() else factory ?: SimpleCardFactory()
        val container = CardContainer(context)
        // Refresh now if the container is already laid out, otherwise once after its next layout.
        if (container.isLaidOut && !container.isLayoutRequested) {
            refreshLayout()
        } else {
            container.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // The listener removes itself before refreshing, so refreshLayout runs only on
                    // the first layout change.
                    view.removeOnLayoutChangeListener(this)
                    refreshLayout()
                }
            })
        }
        val view = resolvedFactory.createView(context, container, data)
        // The inner view's padding is moved onto the container and then zeroed, so the content is
        // inset once rather than twice.
        container.setPadding(view.paddingStart, view.paddingTop, view.paddingEnd, view.paddingBottom)
        view.setPadding(0, 0, 0, 0)
        container.placeholderRes = data.placeholderRes
        container.badgeCount = data.badgeCount
        container.priority = data.priority
        container.contentScale = 1.0f
        container.addView(view)
        return container
    }

    abstract fun buildRequest(context: Context, name: String, host: LifecycleOwner?, eventCallback: AdEventCallback?): CardData

    abstract fun refreshLayout(): Boolean

    companion object {
        init {
            ByteText.ByteStrings.decodeString(byteArrayOf(), 58)
        }
    }
}
