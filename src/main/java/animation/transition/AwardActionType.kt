package animation.transition

/**
 * What the player did with an award (see [AnimationStateHolder.playerState]): nothing yet, failed, the click
 * and odds actions it logs, closed, or chose to play a video.
 */
enum class AwardActionType {
    NONE,
    FAIL,
    AUDIO_CLICKS,
    BONUS_ODDS,
    STD_CLICKS,
    BONUS_CHECK,
    CLOSE,
    PLAY_VIDEO;

    /** The text the state log shows for this action. */
    val label: String
        get() = name
}
