package app.apk.cleanup.popup

import app.apps.model.DownloadTask
import app.apps.model.NamedAction
import app.apps.model.TaskGroup
import app.crypto.StringDecoder.StringDecryptor
import app.scenes.popup.manager.PopupScene
import app.sense.PopupTypes
import app.text.ByteStrings
import kotlinx.coroutines.delay

class RechargeInPopupTasks : PopupScene() {

    override fun getConfig() = TaskGroup(
        ByteStrings.decode(byteArrayOf(), 197),
        "",
        mutableListOf<NamedAction>().apply {
            add(
                NamedAction(
                    ByteStrings.decode(
                        byteArrayOf(),
                        177
                    )
                ) {
                    delay(700L)
                    true
                }
            )
            add(
                NamedAction(
                    ByteStrings.decode(
                        byteArrayOf(),
                        226
                    )
                ) {
                    getCachedScene().apply {
                        cookie = StringDecryptor.decrypt2(byteArrayOf(), 54)
                        tag = StringDecryptor.decrypt2(byteArrayOf(), 37)
                    }
                    delay(700L)
                    true
                }
            )
            add(
                NamedAction(
                    StringDecryptor.decrypt2(
                        byteArrayOf(),
                        147
                    )
                ) {
                    delay(700L)
                    true
                }
            )
        }
    )

    override fun createScene() = DownloadTask(
        3,
        ByteStrings.decode(byteArrayOf(), 134),
        ByteStrings.decode(
            byteArrayOf(),
            97
        ),
        "",
        StringDecryptor.decrypt2(byteArrayOf(), 20),
        StringDecryptor.decrypt2(byteArrayOf(), 123),
        StringDecryptor.decrypt2(byteArrayOf(), 199),
        StringDecryptor.decrypt2(byteArrayOf(), 153),
        ""
    ).also {
        it.state = 13
        it.extra = ""
    }

    override fun getLayoutId() = PopupTypes.news_tp_pop_power_in
}
