package animation.transition

/** Which kind of player an award came from (see [AnimationStateHolder.playerMode]). */
enum class PlayerMode {
    NONE,
    AUDIO,
    VIDEO,
    IMAGE
}
