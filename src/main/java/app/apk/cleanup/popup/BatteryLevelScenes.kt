/*
 * Defines a popup scene that supplies a task descriptor, a group of two timed actions and a
 * fragment for the popup. bindScene wraps the caller's two-argument callback, so each value the
 * fragment reports as its third argument is stored in type before forwarding. getConfig reads type
 * when it builds the group, so it sees the last value reported.
 */
package app.apk.cleanup.popup

import app.apps.model.DownloadTask
import app.apps.model.NamedAction
import app.apps.model.TaskGroup
import androidx.fragment.app.Fragment
import app.crash.report.killBackgroundApps
import app.crypto.StringDecoder
import app.media.model.BiConsumer
import app.media.model.TriConsumer
import app.scenes.popup.listener.SceneFragment
import app.scenes.popup.manager.PopupScene
import app.sense.PopupTypes
import core.text.codec.ByteText
import kotlinx.coroutines.delay

internal class BatteryLevelScenes : PopupScene() {
    override fun createScene(): DownloadTask {
        val downloadTask = DownloadTask(
            5,
            StringDecoder.da2S(byteArrayOf(), 221),
            StringDecoder.da2S(byteArrayOf(), 33),
            "",
            ByteText.decode(byteArrayOf(), 158),
            ByteText.decode(byteArrayOf(), 206),
            StringDecoder.da2S(byteArrayOf(), 153),
            ByteText.decode(byteArrayOf(), 164),
            ByteText.decode(byteArrayOf(), 59),
            false
        )
        // These values are applied after construction on every call, so each createScene result is
        // a new task carrying state 17.
        downloadTask.state = 17
        downloadTask.extra = ""
        return downloadTask
    }

    // Updated from the scene callback's third argument.
    var type = 1
        /**
         * Only the fragment callback in bindScene writes this; it stays 1 until the fragment
         * reports a value.
         */
        private set
    override fun getConfig(): TaskGroup? {
        val namedActions: MutableList<NamedAction> = ArrayList()
        if (type == 2) {
            namedActions.addAll(getSmartTasks())
        } else {
            namedActions.addAll(getSmartTasks())
        }
        return TaskGroup(ByteText.decode(byteArrayOf(), 62), "", namedActions)
    }

    override fun bindScene(callback: BiConsumer<Fragment, Boolean>): Fragment {
        return SceneFragment.newInstance(object : TriConsumer<Fragment, Boolean, Int> {
            override fun accept(dispatchKey: Fragment, aBoolean: Boolean, integer: Int) {
                // Stored before forwarding, so code run by the callback already sees the new type.
                type = integer
                callback.accept(dispatchKey, aBoolean)
            }
        })
    }

    fun getSmartTasks(): List<NamedAction> {
        val namedActions: MutableList<NamedAction> = ArrayList()
        // Each action suspends 700 ms and then returns true; only the first kills background apps
        // before its delay.
        namedActions.add(NamedAction(StringDecoder.da2S(byteArrayOf(), 32), com@{ killBackgroundApps();delay(700);return@com true }))
        namedActions.add(NamedAction(StringDecoder.da2S(byteArrayOf(), 85), com@ {
            delay(700);return@com true
        }))
        return namedActions
    }

    override fun getLayoutId(): Int {
        return PopupTypes.news_tp__pop_danliangxj
    }
}
