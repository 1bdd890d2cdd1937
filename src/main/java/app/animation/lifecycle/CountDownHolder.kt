package app.animation.lifecycle

import android.animation.Animator

/**
 * One event of a lifecycle-bound animator ([LifecycleBoundAnimator] and its subclasses), as their state
 * LiveData carries it: the animation started, gave a new animated value, repeated, ended or was cancelled.
 */
sealed class CountDownHolder {

    /** The animator that started or ended; only start and end events carry one. */
    open val animator: Animator
        get() = throw IllegalStateException("${javaClass.simpleName} carries no animator")

    /** The animated value of an update event; null for the other events. */
    open val value: Float?
        get() = null

    fun isStart(): Boolean = this is Start

    fun isUpdate(): Boolean = this is Update

    fun isEnd(): Boolean = this is End

    /** Whether the event carries a value to show (an update). */
    fun isReady(): Boolean = isUpdate()

    /** The carried value as text; null for the other events. */
    val balance: String?
        get() = value?.toString()

    class Start(override val animator: Animator) : CountDownHolder()

    class Update(override val value: Float) : CountDownHolder()

    class Repeat : CountDownHolder()

    class End(override val animator: Animator) : CountDownHolder()

    class Cancel : CountDownHolder()
}
