package app.ads.render.nativead

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ui.model.CardData
import app.ui.card.BaseCardRenderer
import app.ads.render.databinding.SimpleNativeBinding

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

    override val container: ViewGroup get() = binding.container
    override val clickTarget: View get() = binding.clickTarget
    override val titleView: TextView get() = binding.title
    override val iconView: ImageView get() = binding.icon
    override val footerView: TextView get() = binding.footer
}
