package shared.cards.factory

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.ui.card.ViewFactory
import app.ui.model.CardData

/**
 * The card of a full-screen ad (app.navigation.router.ParamSetter sets it as the ad element's view source):
 * the ad's own view filling the screen, clickable as the ad.
 */
class FullScreenCardFactory : ViewFactory {

    override fun createView(context: Context, container: ViewGroup, data: CardData): View {
        val layout = FrameLayout(context)
        layout.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        (data.contentView.parent as? ViewGroup)?.removeView(data.contentView)
        layout.addView(data.contentView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        layout.setOnClickListener(data.clickListener)
        return layout
    }
}
