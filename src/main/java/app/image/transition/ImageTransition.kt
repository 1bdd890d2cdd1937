/*
 * Contract for animating an ImageView in or out. DefaultImageTransition forwards each call to a
 * held implementation and returns its Boolean.
 */
package app.image.transition

import android.widget.ImageView

interface ImageTransition {
    fun transitionIn(
        imageView: ImageView,
        transName: Any,
        duration: Int,
        delay: Int,
        radius: Int,
        startPos: Int
    ): Boolean

    fun transitionOut(
        imageView: ImageView,
        transName: Any,
        duration: Int,
        delay: Int,
        radius: Int,
        endPos: Int
    ): Boolean
}
