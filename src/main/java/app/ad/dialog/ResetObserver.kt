package app.ad.dialog

import app.ad.core.load.router.model.element.AdElement
import app.media.model.Consumer
import app.ads.render.nativead.LottieAdViewHolder

class ResetObserver(
  val dialog: AdDialog
) : Consumer<AdElement> {
    override fun onChanged(t: AdElement) {
        t.source = LottieAdViewHolder()
        dialog.requireConfig()
        dialog.requireConfig()
    }
}
