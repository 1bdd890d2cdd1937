/*
 * Base for a popup scene. Subclasses supply the task through createScene, which is built on first
 * request and then cached. They may override defaults that give no config, accept any data, never
 * ask to show, and build the page with createPopupDialog. The shown flag starts false, and only
 * markShown sets it.
 */
package app.scenes.popup.manager

import app.media.model.BiConsumer
import app.scenes.R
import app.scenes.popup.factory.createPopupDialog
import app.apps.model.DownloadTask
import app.apps.model.TaskGroup
import androidx.fragment.app.Fragment

abstract class PopupScene {
    @JvmField
    var cachedScene: DownloadTask? = null

    // 抽象方法及可覆盖的默认实现
    abstract fun createScene(): DownloadTask

    open fun getConfig(): TaskGroup? {
        return null
    }

    open fun canShow(data: Any?): Boolean {
        return true
    }

    open suspend fun shouldShow(data: Any? = null): Boolean {
        return false
    }

    open fun bindScene(callback: BiConsumer<Fragment, Boolean>): Fragment {
        return createPopupDialog(callback)
    }

    /** The scene's page under the name the scene host calls (app.ad.delay.SceneFragment): [bindScene]. */
    fun createFragment(callback: BiConsumer<Fragment, Boolean>): Fragment = bindScene(callback)

    // 首次调用时创建任务 并缓存
    fun getOrCreateScene(): DownloadTask {
        // Read into a local so the null check smart-casts, since the field is a mutable var.
        var scene = cachedScene
        if (scene == null) {
            scene = createScene()
            cachedScene = scene
        }
        return scene
    }

    fun getCachedScene(): DownloadTask = getOrCreateScene()

    /** Whether the user took this scene's popup action ([markShown]). */
    var shown: Boolean = false
        private set

    fun markShown() {
        shown = true
    }

    open fun getLayoutId(): Int {
        return R.drawable.news_icon_scenes_power_reminder_w
    }
}
