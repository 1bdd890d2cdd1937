package shared.cards.factory

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.card.ViewFactory
import app.ui.model.CardData

/** The plain card of a native ad: its title, its media view and its button text, one under the other. */
class SimpleCardFactory : ViewFactory {
    override fun createView(context: Context, container: ViewGroup, data: CardData): View {
        val card = LinearLayout(context)
        card.orientation = LinearLayout.VERTICAL
        val title = TextView(context)
        title.text = data.title
        card.addView(title)
        (data.contentView.parent as? ViewGroup)?.removeView(data.contentView)
        card.addView(data.contentView)
        val button = TextView(context)
        button.text = data.footer
        card.addView(button)
        card.setOnClickListener(data.clickListener)
        return card
    }
}
