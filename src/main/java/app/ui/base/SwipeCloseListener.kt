package app.ui.base

import app.swipe.control.SwipeController

/** Closes the page of [controller] when its [SwipeBackLayout] is swiped away, if swiping is on. */
class SwipeCloseListener(val controller: SwipeController) {
    fun onSwipedAway() {
        if (controller.isSwipeEnabled()) controller.finishScene()
    }
}
