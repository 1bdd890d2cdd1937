/*
 * Declares a contract with three operations: turning an element and a card host into an optional
 * presenter, testing a path, and ranking a path by integer priority.
 */
package app.navigation.router

import app.media.model.Consumer
import app.ui.host.CardHost
import app.ui.host.CardPresenter
import app.ui.model.KeyedValue
import app.ui.element.Element2

interface Resolver {

    fun resolve(element: Element2, host: CardHost, consumer: Consumer<KeyedValue<Element2>>): CardPresenter?

    fun matches(path: String, consumer: Consumer<KeyedValue<Element2>>): Boolean

    fun priorityOf(path: String): Int

}
