/*
 * Consumer that casts each item to Throwable and logs its message after a fixed prefix.
 */
package app.slider.state

import bytetext.codec.text.strings.ByteStrings
import io.reactivex.rxjava3.functions.Consumer

class ErrorReporter<T>(val callback: ZoomPresenter) : Consumer<T> {
    override fun accept(t: T) {
        // An item that is not a Throwable makes this cast throw.
        val throwable = t as Throwable
        callback.logger.error(ByteStrings.decodeText(byteArrayOf(), 234) + throwable.message)
    }
}
