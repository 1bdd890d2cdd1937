package app.core.ad.task

/** A step of the ad flow that starts its work when executed. */
abstract class BaseAdTask {
    abstract fun execute()
}
