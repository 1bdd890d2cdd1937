/*
 * Gives each received Element2 a fresh LottieAdViewHolder as its source, replacing whatever source
 * it had before.
 */
package app.ad.dialog

import app.ui.element.Element2
import app.media.model.Consumer
import app.ads.render.nativead.LottieAdViewHolder

class ResetObserver(
  val dialog: AdDialog
) : Consumer<Element2> {
    override fun accept(t: Element2) {
        t.source = LottieAdViewHolder()
        dialog.requireConfig()
        dialog.requireConfig()
    }
}
