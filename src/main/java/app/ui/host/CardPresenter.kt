/*
 * Contract for a presenter that moves a host between two optional view factories and can be
 * closed.
 */
package app.ui.host

import app.ui.card.ViewFactory

interface CardPresenter {

    fun onTransition(
        host: CardHost,
        fromFactory: ViewFactory?,
        toFactory: ViewFactory?
    ): Boolean

    fun close()

}
