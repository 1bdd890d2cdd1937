/*
 * Forwards image-view transition requests to whichever ImageTransition the inherited Holder
 * currently holds, through one lazily created shared instance. Each call reads the held value
 * afresh, so a transition set later is used by the next call. When nothing is held, transitionIn
 * and transitionOut log a warning through TransitionTag and return false. The applyTransition
 * helpers fill in zero defaults and forward to those overrides.
 */
package app.image.transition

import android.widget.ImageView
import app.crypto.StringDecryptor
import app.media.model.Consumer
import app.proxy.worker.Holder

class DefaultImageTransition : Holder<ImageTransition>(), ImageTransition {

    companion object {
        /**
         * Kotlin's lazy defaults to synchronized mode, so concurrent first calls to getInstance
         * still create only one instance.
         */
        private val lazyInstance = lazy { DefaultImageTransition() }

        init {
            StringDecryptor.decrypt2(byteArrayOf(), 118)
        }

        fun getInstance(): DefaultImageTransition {
            return lazyInstance.value
        }
    }

    override fun transitionIn(
        imageView: ImageView,
        transName: Any,
        duration: Int,
        delay: Int,
        radius: Int,
        startPos: Int
    ): Boolean {
        val transition = resolveTransition()
        // A null transition short-circuits through ?. and yields false, so callers cannot tell an
        // empty holder from a transition that returned false.
        return transition?.transitionIn(imageView, transName, duration, delay, radius, startPos) ?: false
    }

    override fun transitionOut(
        imageView: ImageView,
        transName: Any,
        duration: Int,
        delay: Int,
        radius: Int,
        endPos: Int
    ): Boolean {
        val transition = resolveTransition()
        return transition?.transitionOut(imageView, transName, duration, delay, radius, endPos) ?: false
    }

    // Passes duration for both the duration and the delay.
    fun applyTransitionIn(
        imageView: ImageView,
        transName: Any,
        duration: Int = 0,
        radius: Int = 0,
        startPos: Int = 0
    ): Boolean {
        // For example, applyTransitionIn(view, name, 300) calls transitionIn(view, name, 300, 300,
        // 0, 0).
        return transitionIn(imageView, transName, duration, duration, radius, startPos)
    }

    // Passes duration for both the duration and the delay.
    fun applyTransitionOut(
        imageView: ImageView,
        transName: Any,
        duration: Int = 0,
        radius: Int = 0,
        endPos: Int = 0
    ): Boolean {
        return transitionOut(imageView, transName, duration, duration, radius, endPos)
    }

    // Returns the held transition, logging when none is set.
    private fun resolveTransition(consumer: Consumer<ImageTransition>? = null): ImageTransition? {
        return value.also {
            if (it == null) {
                TransitionTag.w(
                    StringDecryptor.decrypt2(byteArrayOf(), 245),
                    StringDecryptor.decrypt2(byteArrayOf(), 124)
                )
            }
        }
    }
}
