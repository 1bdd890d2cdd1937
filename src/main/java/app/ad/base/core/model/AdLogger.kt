package app.ad.base.core.model

/** The ad container's logger (see app.ad.base.core.log.log). */
class AdLogger private constructor() {
    companion object {
        @JvmField
        val instance = AdLogger()
    }
}
