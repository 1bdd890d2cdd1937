package app.ads.media

import app.ui.model.element.ElementKind

/**
 * The states of one ad request, in the order the ad router reads their ordinals: the loader goes on after 3
 * (an ad loaded) and 4 (the load finished); a container shows its ad at 3, may start over at 0, 4 and 9 to 11,
 * and closes at 8 to 11. [toEvent] is what a request's listener is told of a state (null: nothing).
 */
enum class AdEvent {
    IDLE,
    QUEUED,
    REQUESTED,
    LOADED,
    FINISHED,
    SHOWN,
    CLICKED,
    REWARDED,
    CLOSED,
    FAILED,
    TIMEOUT,
    BLOCKED,
    /** A pooled ad taken for a placement (PlaybackStateHandler); never dispatched. */
    LOCKED;

    fun toEvent(): ElementKind? = when (this) {
        LOADED -> ElementKind.LOADED
        SHOWN -> ElementKind.SHOWN
        CLICKED -> ElementKind.CLICKED
        REWARDED -> ElementKind.COMPLETED
        CLOSED -> ElementKind.CLOSED
        FAILED, TIMEOUT -> ElementKind.ERROR
        BLOCKED -> ElementKind.DEFAULT
        IDLE, QUEUED, REQUESTED, FINISHED, LOCKED -> null
    }

    /** The names other callers give the same states. */
    companion object {
        val LOADING: AdEvent get() = LOADED
        val READY: AdEvent get() = LOADED
        val TIMED_OUT: AdEvent get() = TIMEOUT
        val STATE_INITIAL: AdEvent get() = IDLE
        val STATE_RESUMED: AdEvent get() = LOADED
        val STATE_ERROR: AdEvent get() = FAILED
        val STATE_DESTROYED: AdEvent get() = CLOSED
    }
}
