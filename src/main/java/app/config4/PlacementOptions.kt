package app.config4

import java.util.concurrent.Callable

/** Gives the configured text (ConfigOptions.labelProvider). */
class PlacementOptions(private val config: String) : Callable<String> {
    override fun call(): String = config
}
