package app.swipe.control

/** A page that can be swiped away: whether swiping is on, how it swipes, and closing it. */
interface SwipeController {
    fun setSwipeEnabled(enabled: Boolean)
    fun isSwipeEnabled(): Boolean
    fun finishScene()
    fun swipeMode(): Int
}
