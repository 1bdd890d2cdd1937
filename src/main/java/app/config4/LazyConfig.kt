/*
 * Holds options and a storage callback, both null until callers assign them; Factory.instance
 * reads lazyInstance.value, which is built through LazyConfigSupplier.
 */
package app.config4

import app.settings.listener.BooleanCallback
import app.crypto.StringDecryptor
import app.util.coroutines.Coroutines

class LazyConfig {
  var tag: String? = StringDecryptor.decrypt(byteArrayOf(), 66)

  var options: ConfigOptions? = null
  var storage: BooleanCallback? = null

  companion object {
    /**
     * LazyConfigSupplier is the builder that produces the LazyConfig this value yields.
     */
    val lazyInstance = Coroutines.lazyOf(LazyConfigSupplier)
    val FACTORY = Factory()

    init {
      // The decoded value is not used.
      StringDecryptor.decrypt(byteArrayOf(), 222)
    }
  }

  class Factory {
    val instance: LazyConfig
      get() = lazyInstance.value
  }
}
