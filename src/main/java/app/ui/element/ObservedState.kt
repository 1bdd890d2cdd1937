package app.ui.element

/**
 * The states an ad placement reports to a [StateObserver]. The observers act on the positions 3 (shown),
 * 4 (clicked), 6 (closed) and 7 (failed); the names follow an ad's course from idle to closed or failed.
 */
enum class ObservedState {
    IDLE,
    LOADING,
    LOADED,
    SHOWN,
    CLICKED,
    REWARDED,
    CLOSED,
    FAILED
}
