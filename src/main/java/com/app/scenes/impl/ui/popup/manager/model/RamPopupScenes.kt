package com.app.scenes.impl.ui.popup.manager.model

import com.app.scenes.LayoutIds
import app.apps.model.DownloadTask
import app.apps.model.NamedAction
import app.apps.model.TaskGroup
import app.scenes.popup.manager.PopupScene
import com.common.format.text.StringAppender
import com.common.util.text.codec.StringDecoder
import app.crash.report.killBackgroundApps
import kotlinx.coroutines.delay
import lib.secure.strings.codec.ByteText

/**
 * Supplies a popup scene whose layout, starting task and step list come from separate overrides.
 * getConfig groups three named steps: the first kills background apps, writes the freed-memory
 * result into the cached scene's header and then pauses. The other two only pause. Each step
 * returns true after a 700 ms delay.
 */
class RamPopupScenes : PopupScene() {
    override fun getLayoutId(): Int {
        return LayoutIds.news_tp_pop_sjncbz
    }

    override fun createScene(): DownloadTask {
        // The tenth constructor argument keeps its default value
        val scene = DownloadTask(
            1,
            ByteText.decode(byteArrayOf(), 23),
            ByteText.decode(byteArrayOf(), 128),
            "",
            StringDecoder.decode(byteArrayOf(), 80),
            StringDecoder.decode(byteArrayOf(), 8),
            StringDecoder.decode(byteArrayOf(), 163),
            ByteText.decode(byteArrayOf(), 109),
            "",
        )
        // The state is set to 5 after construction rather than through a constructor argument.
        scene.state = 5
        return scene
    }

    override fun getConfig(): TaskGroup {
        val actions = mutableListOf<NamedAction>()
        actions.add(
            NamedAction(
                name = ByteText.decode(byteArrayOf(), 128),
                action = {
                    val freedMemory = killBackgroundApps()
                    val scene = getCachedScene()
                    val builder = StringBuilder()
                    StringAppender.appendDecoded(byteArrayOf(), 6, builder, freedMemory)
                    scene.header = builder.append(StringDecoder.decode(byteArrayOf(), 133)).toString()
                    delay(700L)
                    true
                }
            )
        )
        actions.add(
            NamedAction(
                name = ByteText.decode(byteArrayOf(), 204),
                action = {
                    delay(700L)
                    true
                }
            )
        )
        actions.add(
            NamedAction(
                name = StringDecoder.decode(byteArrayOf(), 110),
                action = {
                    delay(700L)
                    true
                }
            )
        )
        // The steps keep the order in which they were added, so the app-killing step comes first.
        return TaskGroup(
            StringDecoder.decode(byteArrayOf(), 101),
            "",
            actions
        )
    }
}
