package app.core.cache.tracking.repeat.impl

/** The repeat-tracking holder: one instance for the process (the about page only asks that it is there). */
class RepeatTracking private constructor() {

    companion object {
        private val holder: RepeatTracking by lazy { RepeatTracking() }

        @JvmStatic
        fun getInstance(): RepeatTracking = holder
    }
}
