package app.anim

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import app.ui.lock.help.PrefsHolder

/** Logs the start and end of the animation scene's animation. */
class SceneAnimatorListener : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        PrefsHolder.getPrefs().d("scene animation start")
    }

    override fun onAnimationEnd(animation: Animator) {
        PrefsHolder.getPrefs().d("scene animation end")
    }
}
