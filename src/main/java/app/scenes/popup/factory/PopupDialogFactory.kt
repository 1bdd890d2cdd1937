package app.scenes.popup.factory

import androidx.fragment.app.Fragment
import app.media.model.BiConsumer
import app.media.model.TriConsumer
import app.scenes.popup.listener.SceneFragment

/**
 * The popup a scene shows by default (PopupScene.bindScene): the plain scene popup [SceneFragment], whose result
 * (fragment, accepted) goes to [callback].
 */
fun createPopupDialog(callback: BiConsumer<Fragment, Boolean>): Fragment =
    SceneFragment.create(TriConsumer<Fragment?, Boolean, Int?> { fragment, accepted, _ ->
        callback.accept(fragment ?: return@TriConsumer, accepted)
    })
