package shared.cards.factory

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.ui.card.ViewFactory
import app.ui.model.CardData

/** The card of an ad that brings its own layout (render type 4): the ad's view alone, clickable as the ad. */
class DefaultCardFactory : ViewFactory {
    override fun createView(context: Context, container: ViewGroup, data: CardData): View {
        val view = data.contentView
        (view.parent as? ViewGroup)?.removeView(view)
        view.setOnClickListener(data.clickListener)
        return view
    }
}
