package app.animation.lifecycle

/**
 * Marker object of the lifecycle-bound animators; `View.animate` (app.ui3) names it beside the controller it
 * builds. It holds nothing: the animators bind themselves to their owner's lifecycle ([LifecycleBoundAnimator]).
 */
object AnimatorLifecycle
