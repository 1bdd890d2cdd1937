package app.gift.dialog

/**
 * Which dialog follows a phrase step: none yet, the award dialog, or the wrong-answer tips.
 */
enum class DialogMode {
    DEFAULT,
    SUCCESS,
    FAILDE
}
