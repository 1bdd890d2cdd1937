package app.games.modules.common.utils.anim

/** The pace of a game animation; its ordinal picks the animator class. */
enum class AnimatorType {
    LINEAR,
    ACCELERATE,
    DECELERATE,
    ACCELERATE_DECELERATE
}
