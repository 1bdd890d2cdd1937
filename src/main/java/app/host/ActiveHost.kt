package app.host

/** An activity that knows whether the page it hosts is still active (taking part in its scene). */
interface ActiveHost {
    fun setActive(active: Boolean)
}
