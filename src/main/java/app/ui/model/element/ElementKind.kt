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
    ERROR
}
