package app.games.modules.common.utils

/** Remembers which game page is in front. */
object PageTracker {
    @Volatile
    var currentPage: PageType? = null
        private set

    @JvmStatic
    fun setCurrentPage(page: PageType) {
        currentPage = page
    }
}
