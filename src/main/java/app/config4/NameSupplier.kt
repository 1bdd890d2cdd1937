/*
 * Supplies ConfigOptions' default label, decoded from fixed bytes on each call.
 */
package app.config4

import lib.text.ByteText
import java.util.concurrent.Callable

internal object NameSupplier : Callable<String> {
  override fun call(): String = ByteText.decode(byteArrayOf(24, 105), 105)
}
