package app.ui.element

/** The state of an [Element2]; a new element starts INITIAL. */
enum class ElementState {
    INITIAL
}
