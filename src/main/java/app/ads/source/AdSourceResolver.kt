package app.ads.source

import app.ui.element.AdSourceType
import app.ui.element.Attribute

/**
 * Reads ad network names for the native ad source. The tree does not show which networks need a container of
 * their own: a name maps to the [AdSourceType] of the same name, any other to DEFAULT; a placement's ad is
 * always released when its source lets it go.
 */
object AdSourceResolver {
    fun parseSource(name: String?): AdSourceType =
        AdSourceType.values().firstOrNull { it.name.equals(name, ignoreCase = true) } ?: AdSourceType.DEFAULT

    fun releaseSource(attribute: Attribute): Boolean = true
}
