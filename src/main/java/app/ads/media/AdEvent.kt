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
    BLOCKED;

    fun toEvent(): ElementKind? = when (this) {
        LOADED -> ElementKind.LOADED
        SHOWN -> ElementKind.SHOWN
        CLICKED -> ElementKind.CLICKED
        REWARDED -> ElementKind.COMPLETED
        CLOSED -> ElementKind.CLOSED
        FAILED, TIMEOUT -> ElementKind.ERROR
        BLOCKED -> ElementKind.DEFAULT
        IDLE, QUEUED, REQUESTED, FINISHED -> null
    }
}
