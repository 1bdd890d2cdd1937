package app.main.ui.model.slot.lists

/**
 * The ad placement names a container mode preloads (app.ads.cache.AdCache.getAdsByMode: 0 default, 1 primary,
 * 2 secondary), in order. Nothing in the tree fills them: they start empty.
 */
class ElementLists private constructor() {
    val defaultList: MutableList<String> = ArrayList()
    val primaryList: MutableList<String> = ArrayList()
    val secondaryList: MutableList<String> = ArrayList()

    companion object {
        private val shared by lazy { ElementLists() }

        @JvmStatic
        fun getInstance(): ElementLists = shared
    }
}
