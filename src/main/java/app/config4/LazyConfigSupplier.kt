/*
 * Builds a new LazyConfig on each invoke, serving as lazyInstance's builder.
 */
package app.config4

internal object LazyConfigSupplier : () -> LazyConfig {
  override fun invoke(): LazyConfig = LazyConfig()
}
