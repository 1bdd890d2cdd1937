/*
 * Returns VersionInfo.current() afresh on every call, as the default version provider.
 */
package app.config4

import app.version.VersionInfo
import java.util.concurrent.Callable

internal object ConfigSupplier : Callable<VersionInfo.Version> {
  override fun call(): VersionInfo.Version = VersionInfo.current()
}
