package app.client.news.main.web.ad

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.card.ViewFactory
import app.ui.model.CardData

/**
 * The card of the news browser's bottom ad (NewsWebActivity opens it through the ad router): the ad's own view
 * with its title over it; a click on the card is the ad's click.
 */
class AdLoadListener : ViewFactory {
    override fun createView(context: Context, container: ViewGroup, data: CardData): View {
        val card = LinearLayout(context)
        card.orientation = LinearLayout.VERTICAL
        val title = TextView(context)
        title.text = data.title
        card.addView(title)
        (data.contentView.parent as? ViewGroup)?.removeView(data.contentView)
        card.addView(data.contentView)
        card.setOnClickListener(data.clickListener)
        return card
    }
}
