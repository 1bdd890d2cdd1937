/*
 * Renders a full native ad card. inflateContent inflates the data-bound layout, keeps the binding
 * and starts an endlessly looping Lottie animation. The getter overrides then hand the binding's
 * icon, title, subtitle, image, click-target and container views to BaseCardRenderer. Because they
 * read the lateinit binding, inflateContent must run before any getter, or the getter throws.
 */
package app.ads.render.nativead

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ui.model.CardData
import app.ui.card.BaseCardRenderer
import androidx.databinding.DataBindingUtil
import com.android.nwctsiu.dkhctstech.R
import app.ads.binding.impl.FullNativeBinding
import com.airbnb.lottie.LottieDrawable

class LottieAdViewHolder : BaseCardRenderer() {

    lateinit var binding: FullNativeBinding

    override fun inflateContent(context: Context, parent: ViewGroup, item: CardData): View {
        val layoutInflater = LayoutInflater.from(context)
        // The layout is inflated without attaching it (false), so the caller decides where to add
        // the returned root, and !! turns a null binding into an immediate exception.
        binding = DataBindingUtil.inflate<FullNativeBinding>(layoutInflater, R.layout.ad_render_full_native, parent, false)!!

        // initialize lottie
        binding.animationView.apply {
            imageAssetsFolder = ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(byteArrayOf(), 248)
            setAnimation(oOOO0Oo0.oOOO0Oo0.oOO0oO00.O00O0000.O00O0000.O00O0000.O00O0000(byteArrayOf(), 32))
            repeatCount = LottieDrawable.INFINITE
            playAnimation()
        }

        return binding.root
    }

    override fun getIconView(): ImageView? {
        return binding.iconView
    }

    override fun getTitleView(): TextView? {
        return binding.titleText
    }

    override fun getSubtitleView(): TextView? {
        return binding.subtitleText
    }

    override fun getImageView(): ImageView? {
        return binding.imageView
    }

    override fun getClickTarget(): View? {
        return binding.clickTarget
    }

    override fun getContainer(): ViewGroup? {
        return binding.container
    }
}
