/*
 * Holds the settings for a configuration: a required size and class provider, with version and
 * label providers defaulting to package-internal suppliers.
 */
package app.config4

import app.version.VersionInfo
import java.util.concurrent.Callable

data class ConfigOptions(
    val enabled: Boolean = false,
    val size: Point,
    val classProvider: Callable<Class<*>>,
    val versionProvider: Callable<VersionInfo.Version>? = ConfigSupplier,
    val cacheable: Boolean = false,
    val verbose: Boolean = false,
    val labelProvider: Callable<String> = NameSupplier
)
