/*
 * Supplies the data for a popup scene: createScene builds its task record from decoded texts,
 * getConfig pairs a decoded title with three named actions, and getLayoutId picks the layout. Only
 * the first action does real work: it stops background apps and writes the count into the cached
 * scene's header.
 */
package app.apk.cleanup.popup

import app.sense.PopupTypes
import app.scenes.popup.manager.PopupScene
import app.apps.model.DownloadTask
import app.apps.model.NamedAction
import app.apps.model.TaskGroup
import app.crash.report.killBackgroundApps
import app.crypto.builder.codec.StringAppender
import app.crypto.text.codec.impl.StringDecoder
import codec.text.strings.bytes.ByteText
import kotlinx.coroutines.delay

class PhoneSpeedPopupScenes : PopupScene() {

    override fun createScene(): DownloadTask = DownloadTask(
        1,
        StringDecoder.decode(byteArrayOf(), 162),
        ByteText.decode2(byteArrayOf(), 20),
        "",
        ByteText.decode2(byteArrayOf(), 116),
        ByteText.decode2(byteArrayOf(), 168),
        ByteText.decode2(byteArrayOf(), 163),
        ByteText.decode2(byteArrayOf(), 128),
        "",
    ).apply {
        state = 7
    }

    override fun getConfig(): TaskGroup = TaskGroup(
        ByteText.decode2(byteArrayOf(), 206),
        "",
        arrayListOf<NamedAction>(
            NamedAction(ByteText.decode2(byteArrayOf(), 3)) {
                val killedCount = killBackgroundApps()
                // Header text: decoded prefix, the killed count, then a decoded suffix
                val builder = StringBuilder()
                StringAppender.appendDecoded(byteArrayOf(), 197, builder, killedCount)
                // The header is built from a decoded prefix, the killed count and a decoded
                // suffix, so a count of zero still yields a full header.
                getCachedScene().header = builder.append(StringDecoder.decode(byteArrayOf(), 61)).toString()
                // delay suspends rather than blocks, so these action bodies run inside a
                // coroutine.
                delay(700)
                true
            },
            NamedAction(ByteText.decode2(byteArrayOf(), 178)) { delay(700); true },
            NamedAction(ByteText.decode2(byteArrayOf(), 17)) { delay(700); true },
        ),
    )

    override fun getLayoutId(): Int = PopupTypes.news_tp_pop_yxsdbm
}
