/*
 * The layout remembers where a touch went down. It takes over the gesture once a move goes right
 * more than twice as far as it goes up or down. It then slides the first child along with the
 * finger, and on lift or cancel it snaps the child back and decides whether to notify the
 * listeners.
 */
package app.ui.base

import android.content.Context
import android.view.MotionEvent
import android.widget.FrameLayout

/**
 * Wraps a page's content so that a swipe to the right takes it away: when a drag ends further than
 * (1 - sensitivity) of the width, each of [swipeListeners] is told.
 */
class SwipeBackLayout(context: Context) : FrameLayout(context) {

    var swipeListeners: MutableList<SwipeCloseListener> = ArrayList()

    private var sensitivity = 0.5f
    private var downX = 0f
    private var downY = 0f
    private var dragging = false

    fun setSwipeSensitivity(sensitivity: Float) {
        // Values outside 0..1 are clamped, and a higher sensitivity means a shorter drag is enough
        // to close.
        this.sensitivity = sensitivity.coerceIn(0f, 1f)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = ev.x - downX
                if (dx > 0 && dx > 2 * Math.abs(ev.y - downY)) dragging = true
            }
        }
        return dragging
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                if (dragging) getChildAt(0)?.translationX = Math.max(0f, event.x - downX)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val dx = event.x - downX
                getChildAt(0)?.translationX = 0f
                // With sensitivity 0.5 and a width of 1080 the drag must pass 540 pixels; a zero
                // width never fires.
                if (dragging && width > 0 && dx > width * (1f - sensitivity)) {
                    // A copy is iterated so that a listener may add or remove listeners while
                    // being told.
                    for (listener in ArrayList(swipeListeners)) listener.onSwipedAway()
                }
                dragging = false
            }
        }
        return true
    }
}
