/*
 * Holds the current award action and player mode as process-wide mutable state and writes log
 * lines that describe them. logPlayerState branches first on the mode and then on the action:
 * audio and video log a mode line followed by an action line for selected actions, image mode
 * reacts to one action, and unmatched combinations log nothing. resumeIfNeeded just reruns that
 * logging. observePlayerState logs the current action's label and then hands the action to a
 * caller-supplied callback. Because both fields are plain vars on a singleton, whichever code sets
 * them last decides what every later call reports.
 */
package animation.transition

import app.cache.prefs.CacheListeners
import app.crypto.StringDecryptor
import app.logging.Logger
import codec.strings.bytes.ByteText

object AnimationStateHolder {
    /**
     * Defaults to NONE, which falls into the empty else branches, so nothing action-specific is
     * logged until it is set.
     */
    var playerState: AwardActionType = AwardActionType.NONE
    /**
     * With NONE, logPlayerState logs nothing at all.
     */
    var playerMode: PlayerMode = PlayerMode.NONE

    fun logPlayerState() {
        when (playerMode) {
            PlayerMode.AUDIO -> {
                CacheListeners.instance.log(ByteText.ByteStrings.decrypt(ByteArray(0), 60))
                // Audio handles five actions; the video branch has no BONUS_ODDS case, so that
                // action logs only the mode line there.
                when (playerState) {
                    AwardActionType.FAIL -> CacheListeners.instance.log(ByteText.ByteStrings.decrypt(ByteArray(0), 71))
                    AwardActionType.AUDIO_CLICKS -> CacheListeners.instance.log(ByteText.ByteStrings.decrypt(ByteArray(0), 178))
                    AwardActionType.BONUS_ODDS -> CacheListeners.instance.log(ByteText.ByteStrings.decrypt(ByteArray(0), 111))
                    AwardActionType.STD_CLICKS -> CacheListeners.instance.log(StringDecryptor.decrypt2(ByteArray(0), 168))
                    AwardActionType.BONUS_CHECK -> {
                        // Chained-XOR encoded text
                        val bytes = ByteArray(1)
                        // Runs from the last index downward so each byte is combined with its
                        // predecessor before that predecessor is itself changed; the first byte
                        // has no predecessor and gets the fixed key below.
                        for (i in bytes.size - 1 downTo 1) {
                            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                        }
                        bytes[0] = (bytes[0].toInt() xor 37).toByte()
                        CacheListeners.instance.log(String(bytes, Charsets.UTF_8))
                    }
                    else -> {}
                }
            }
            PlayerMode.VIDEO -> {
                CacheListeners.instance.log(ByteText.ByteStrings.decrypt(ByteArray(0), 20))
                when (playerState) {
                    AwardActionType.FAIL -> CacheListeners.instance.log(StringDecryptor.decrypt2(ByteArray(0), 39))
                    AwardActionType.AUDIO_CLICKS -> CacheListeners.instance.log(StringDecryptor.decrypt2(ByteArray(0), 137))
                    AwardActionType.STD_CLICKS -> CacheListeners.instance.log(StringDecryptor.decrypt2(ByteArray(0), 156))
                    AwardActionType.BONUS_CHECK -> {
                        // Chained-XOR encoded text
                        val bytes = ByteArray(1)
                        for (i in bytes.size - 1 downTo 1) {
                            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                        }
                        bytes[0] = (bytes[0].toInt() xor 186).toByte()
                        CacheListeners.instance.log(String(bytes, Charsets.UTF_8))
                    }
                    else -> {}
                }
            }
            // Image mode logs no mode line and reacts only to BONUS_CHECK.
            PlayerMode.IMAGE -> {
                when (playerState) {
                    AwardActionType.BONUS_CHECK -> {
                        // Chained-XOR encoded text
                        val bytes = ByteArray(1)
                        for (i in bytes.size - 1 downTo 1) {
                            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                        }
                        bytes[0] = (bytes[0].toInt() xor 230).toByte()
                        CacheListeners.instance.log(String(bytes, Charsets.UTF_8))
                    }
                    else -> {}
                }
            }
            else -> {}
        }
    }

    /** After an ad completes: reports the player's state as a shown ad does ([logPlayerState]). */
    fun resumeIfNeeded() = logPlayerState()

    /**
     * Logs the current label, then calls action synchronously with that same value; the callback
     * is not stored, so later changes to playerState are not delivered through it.
     */
    fun observePlayerState(action: (AwardActionType) -> Unit) {
        val logger = Logger.createLogger(this::class.java.simpleName)
        logger.info(ByteText.ByteStrings.decrypt(ByteArray(0), 95) + playerState.label)
        action(playerState)
    }

}
