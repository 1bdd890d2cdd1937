package app.ads.render.nativead

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ui.model.CardData
import app.ui.card.BaseCardRenderer
import app.ads.binding.impl.SimpleNativeBinding

/**
 * Simple native ad renderer.
 */
class SimpleNativeAdRenderer : BaseCardRenderer() {

    lateinit var binding: SimpleNativeBinding

    override fun inflateContent(
        context: Context, parent: ViewGroup, cardData: CardData
    ): View {
        binding = SimpleNativeBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
        return binding.root
    }

    override fun getContainer(): ViewGroup = binding.container
    override fun getClickTarget(): View = binding.clickTarget
    override fun getTitleView(): TextView = binding.title
    override fun getIconView(): ImageView = binding.icon
    override fun getFooterView(): TextView = binding.footer
}
