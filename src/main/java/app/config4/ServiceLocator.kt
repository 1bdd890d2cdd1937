/*
 * Interface with no members; Holder.NONE gives a DefaultImpl, while DEFAULT is Holder.INSTANCE, a
 * Holder rather than a ServiceLocator.
 */
package app.config4

interface ServiceLocator {
  class Holder {
    class DefaultImpl : ServiceLocator

    companion object {
      val INSTANCE = Holder()
      val NONE: ServiceLocator = DefaultImpl()
    }
  }

  companion object {
    val DEFAULT = Holder.INSTANCE
  }
}
