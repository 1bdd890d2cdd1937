package app.ui.model.element

/**
 * Kind of an ad/page event carried by [app.ui.model.KeyedValue].
 * Callers branch on the ordinals: 2 loaded, 3 shown, 4 clicked, 6 closed, 7 error.
 */
enum class ElementKind {
    /** dismissed without a result (dialog dismissed, show not allowed) */
    DEFAULT,
    /** loading failed */
    FAILED,
    LOADED,
    SHOWN,
    CLICKED,
    /** playback or reward completed */
    COMPLETED,
    CLOSED,
    ERROR;

    /** The names other callers give the same kinds. */
    companion object {
        val PLAYING: ElementKind get() = SHOWN
        val DISPLAY_FAILED: ElementKind get() = FAILED
        val CLICK_FAILED: ElementKind get() = ERROR
        val ITEM: ElementKind get() = CLOSED
        val DISMISSED: ElementKind get() = DEFAULT
        val EARNED: ElementKind get() = CLICKED
        val AD_COMPLETED: ElementKind get() = COMPLETED
        val ERR_PLACEHOLDER: ElementKind get() = ERROR
    }
}
