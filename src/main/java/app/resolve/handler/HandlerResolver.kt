package app.resolve.handler

import app.ads.config.SignedQuery

/** Resolves the [HandlerFactory] of a scene; each factory is made with the scene's [Descriptor]. */
object HandlerResolver {

    /** Whether a scene's navigation is active (a route service hands it on to the page it opens). */
    class Navigator {
        @Volatile
        var active: Boolean = false

        fun isActive(): Boolean = active
    }

    /** What a scene's factory is made with: the parts of the signed query it sends with its events. */
    class Descriptor(
        val appId: String,
        val userId: String,
        val queryPairs: List<String>,
        val rawQuery: String,
    ) {
        val navigator = Navigator()

        /** The scene's name (its asset events are reported under it), its source and whether its page may be dismissed. */
        var name: String = ""
        var source: String = ""
        var dismissible: Boolean = false

        /** A new signed query of this scene. */
        fun build(): SignedQuery = SignedQuery(appId, userId, queryPairs, rawQuery)
    }
}
