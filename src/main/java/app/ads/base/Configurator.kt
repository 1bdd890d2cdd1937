package app.ads.base

/** A configuration step, run as a [Runnable]. */
abstract class Configurator : Runnable {
    abstract fun configure()

    override fun run() = configure()
}
