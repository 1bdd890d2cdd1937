/*
 * Binds a CardData onto views that a subclass supplies: the subclass inflates the content, and
 * createView fills each optional container, text view, image view, icon and click target that is
 * non-null. Each bound view is collected in a list, and that list goes to the data's
 * attachCallback. The callback runs at once if the container is already attached, or later through
 * AttachStateListener. createView returns whatever inflateContent returned.
 */
package app.ui.card

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.bytes.ByteText
import app.image.transition.DefaultImageTransition
import app.ui.model.CardData

abstract class BaseCardRenderer : ViewFactory {

    companion object {
        init {
            ByteText.decode(byteArrayOf(), 151)
        }
    }

    /**
     * inflateContent runs before any getter is read, so the getters may return views it has just
     * created; the affected list is built in the order container, title, subtitle, footer, image,
     * icon.
     */
    override fun createView(context: Context, container: ViewGroup, data: CardData): View {
        val rendered = inflateContent(context, container, data)
        val affectedViews = mutableListOf<View>()

        getContainer()?.let { root ->
            affectedViews.add(root)
            // The content view is moved into root. Its old parent has all of its children removed,
            // not only this one, because addView throws for a view that still has a parent.
            root.removeAllViews()
            val oldParent = data.contentView.parent
            if (oldParent is ViewGroup) oldParent.removeAllViews()
            root.addView(data.contentView)
        }
        getTitleView()?.let { title ->
            affectedViews.add(title)
            title.text = data.title
        }
        getSubtitleView()?.let { subtitle ->
            affectedViews.add(subtitle)
            subtitle.text = data.subtitle
        }
        getFooterView()?.let { footer ->
            affectedViews.add(footer)
            footer.text = data.footer
        }
        getImageView()?.let { image ->
            affectedViews.add(image)
            DefaultImageTransition.getInstance().applyTransitionIn(image, data.imageUrl)
        }
        getIconView()?.let { icon ->
            affectedViews.add(icon)
            val bitmap = data.icon
            // A null or recycled bitmap leaves the icon's visibility and image as they were.
            if (bitmap != null && !bitmap.isRecycled) {
                icon.visibility = View.VISIBLE
                icon.setImageBitmap(bitmap)
            }
        }
        getClickTarget()?.setOnClickListener(ClickDelegate(data))

        // Hand the bound views to the callback once the container is attached.
        if (container.isAttachedToWindow) {
            data.attachCallback?.accept(container, affectedViews)
        } else {
            // The container serves twice: it is the view the listener unregisters from, and the
            // parent passed to the callback.
            val listener = AttachStateListener(container, data, container, affectedViews)
            container.addOnAttachStateChangeListener(listener)
        }
        return rendered
    }

    abstract fun inflateContent(context: Context, container: ViewGroup, data: CardData): View

    abstract fun getContainer(): ViewGroup?

    open fun getTitleView(): TextView? = null

    open fun getSubtitleView(): TextView? = null

    open fun getFooterView(): TextView? = null

    open fun getImageView(): ImageView? = null

    open fun getIconView(): ImageView? = null

    open fun getClickTarget(): View? = null

    /**
     * Fires once: on the first attach it unregisters itself before calling the callback. Detach
     * events are ignored.
     */
    class AttachStateListener(
        private val trigger: View,
        private val data: CardData,
        private val container: ViewGroup,
        private val affected: List<View>
    ) : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            trigger.removeOnAttachStateChangeListener(this)
            data.attachCallback?.accept(container, affected)
        }

        override fun onViewDetachedFromWindow(v: View) {}
    }
}
