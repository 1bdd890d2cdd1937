/*
 * Consumer that ignores each item's value, stores true under a fixed key in the shared key-value
 * store, then logs a fixed prefix followed by the tag.
 */
package app.slider.state

import app.crypto.StringDecryptor
import app.kv.KvStore
import bytetext.codec.text.strings.ByteStrings
import io.reactivex.rxjava3.functions.Consumer

class ReportSender<T>(val callback: ZoomPresenter, val tag: String) : Consumer<T> {
    override fun accept(t: T) {
        // The flag is written before the log call, so it is stored even if logging fails.
        KvStore.instance.mmkv.encode(
            StringDecryptor.decrypt2(byteArrayOf(), 140),
            true
        )
        callback.logger.log(ByteStrings.decodeText(byteArrayOf(), 167) + tag)
    }
}
