/*
 * Adds a View extension that runs a scale animation through an AnimatorSetController bound to the
 * given lifecycle owner.
 */
package app.ui3

import android.view.View
import app.animation.lifecycle.AnimatorLifecycle
import app.animation.lifecycle.AnimatorSetController
import androidx.lifecycle.LifecycleOwner

fun View.animate(
    owner: LifecycleOwner,
    scale: Float = 1.0f,
    targetScale: Float = 1.1f,
    duration: Long = 1000L
) {
    val lifecycle = AnimatorLifecycle
    val configurer = DialogConfigurer
    val controller = AnimatorSetController(owner, configurer)
    // The values are passed as scale, targetScale, scale, so the defaults give the sequence 1.0,
    // 1.1, 1.0.
    controller.animate(this, duration, scale, targetScale, scale)
}
