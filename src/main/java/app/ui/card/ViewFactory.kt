/*
 * Contract for building a card's View from CardData inside a given container.
 */
package app.ui.card

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.ui.model.CardData

interface ViewFactory {
    fun createView(context: Context, container: ViewGroup, data: CardData): View
}
