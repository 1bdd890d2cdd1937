/*
 * Receives a Boolean result and writes it to SdkEvents, appending the flag's text form to a
 * decoded message.
 */
package app.ads.lifecycle

import app.ads.sdk.manager.state.SdkEvents
import app.media.model.Consumer
import app.crypto.StringDecryptor
import common.text.encoding.cipher.StringCodec

object AppInstallCleanApkTask : Consumer<Boolean> {
    override fun accept(cleared: Boolean) {
        SdkEvents.log(StringDecryptor.decrypt(byteArrayOf(), 170), StringCodec.decode(byteArrayOf(), 157) +cleared)
    }
}
