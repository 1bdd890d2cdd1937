package common.ui.font.scale

import lib.observable.LiveDataHolder

/**
 * The news text scale chosen by the remote message config's newsFont (app.ads.lifecycle.ChangeObserver): level
 * 0 small, 1 normal, 2 large; [scale] holds the current factor for the views that size their text by it.
 * The tree does not give the factors; these are plain steps around 1.
 */
class FontScaleManager private constructor() {

    val scale: LiveDataHolder<Float> = LiveDataHolder()

    fun scaleFor(level: Int): Float = when (level) {
        0 -> 0.9f
        2 -> 1.2f
        else -> 1.0f
    }

    /** The level of the current [scale] (the one [scaleFor] gives it); 1, normal, before any is set. */
    fun getLevel(): Int = when (scale.current()) {
        scaleFor(0) -> 0
        scaleFor(2) -> 2
        else -> 1
    }

    companion object {
        private val shared by lazy { FontScaleManager() }

        @JvmStatic
        fun getInstance(): FontScaleManager = shared
    }
}
