/*
 * Supplies an ad card's layout to the base card renderer. inflateContent builds the binding, and
 * each getter then hands the base class one of its child views. inflateContent must run before any
 * getter, because they all read the lateinit binding.
 */
package app.ui.lesson.overlay

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ui.card.BaseCardRenderer
import app.ui.databinding.AdBinding
import app.ui.model.CardData

class AdViewHolder : BaseCardRenderer() {
    lateinit var holder: AdBinding

    override fun inflateContent(
        context: Context,
        parent: ViewGroup,
        data: CardData,
    ): View {
        val inflater = LayoutInflater.from(context)
        // Passing false for attachToRoot leaves adding the returned root view to the caller.
        holder = AdBinding.inflate(inflater, parent, false)
        return holder.root
    }

    override fun getContainer(): ViewGroup = holder.container
    override fun getTitleView(): TextView? = holder.titleView
    override fun getSubtitleView(): TextView? = holder.subtitleView
    override fun getFooterView(): TextView? = holder.footerView
    override fun getIconView(): ImageView? = holder.iconView
    override fun getImageView(): ImageView? = holder.imageView
    override fun getClickTarget(): View? = holder.clickTarget
}
