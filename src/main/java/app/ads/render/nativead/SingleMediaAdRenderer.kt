package app.ads.render.nativead

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.ui.model.CardData
import app.ui.card.BaseCardRenderer
import app.ads.binding.impl.SingleMediaNativeBinding

/**
 * Single-media ad renderer — paired with a media-centric layout.
 */
class SingleMediaAdRenderer : BaseCardRenderer() {

    lateinit var binding: SingleMediaNativeBinding

    override fun inflateContent(
        context: Context, parent: ViewGroup, cardData: CardData
    ): View {
        binding = SingleMediaNativeBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
        return binding.root
    }

    override fun getContainer(): ViewGroup = binding.container
    override fun getClickTarget(): View = binding.clickTarget
    override fun getIconView(): ImageView = binding.icon
}
