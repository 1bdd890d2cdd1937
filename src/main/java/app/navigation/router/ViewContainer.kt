package app.navigation.router

import android.view.ViewGroup
import app.core.sdk.navigation.router.target.ViewGroupHost
import app.ui.host.CardHost

/** Makes the card host of a view group, where the router shows a page's ad. */
object ViewContainer {
    fun of(group: ViewGroup): CardHost = ViewGroupHost(group)
}
