/*
 * Relays emissions from a lifecycle observable to a TransitionAction, treating each value as a
 * CountDownHolder. An update forwards its progress to the owner's callback and moves the owner's
 * image view between its from and to bounds. A start notifies the callback, and an end removes the
 * image view from its container before notifying the callback.
 */
package animation.transition

import androidx.lifecycle.Observer
import app.animation.lifecycle.CountDownHolder
import app.crypto.StringDecryptor
import app.logging.Logger
import codec.strings.bytes.ByteText

class AnimationStateObserver<T>(
    private val owner: TransitionAction
) : Observer<T> {

    override fun onChanged(t: T) {
        // Throws ClassCastException if the emitted value is not a CountDownHolder.
        val result = t as CountDownHolder
        // Checks run in order, so a value that reports several states is handled only as the first
        // one that matches.
        when {
            result.isUpdate() -> {
                result.value?.let { progress ->
                    try {
                        owner.callback?.update(progress.toFloat())
                        ViewTransitions.applyInterpolatedBounds(
                            owner.imageView,
                            owner.fromBounds,
                            owner.toBounds,
                            progress.toFloat()
                        )
                    } catch (e: Exception) {
                        // Errors from the callback or the bounds update are logged and not
                        // rethrown, so later emissions are still processed.
                        Logger
                            .createLogger(
                                ByteText.ByteStrings.decrypt(ByteArray(0), 129)
                            ).error(
                                StringDecryptor.decrypt2(ByteArray(0), 220) + e.message
                            )
                    }
                }
            }
            result.isStart() -> owner.callback?.onAnimationStart(result.animator)
            result.isEnd() -> {
                owner.container.removeView(owner.imageView)
                owner.callback?.onAnimationEnd(result.animator)
            }
        }
    }
}
