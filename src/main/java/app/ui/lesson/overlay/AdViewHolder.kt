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
        holder = AdBinding.inflate(inflater, parent, false)
        return holder.root
    }

    override val container: ViewGroup
        get() = holder.container
    override val titleView: TextView?
        get() = holder.titleView
    override val subtitleView: TextView?
        get() = holder.subtitleView
    override val footerView: TextView?
        get() = holder.footerView
    override val iconView: ImageView?
        get() = holder.iconView
    override val imageView: ImageView?
        get() = holder.imageView
    override val clickTarget: View?
        get() = holder.clickTarget
}
