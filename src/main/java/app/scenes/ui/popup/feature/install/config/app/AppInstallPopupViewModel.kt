package app.scenes.ui.popup.feature.install.config.app

import android.graphics.drawable.Drawable
import androidx.fragment.app.Fragment
import app.media.model.BiConsumer
import app.scenes.popup.manager.PopupScene
import app.scenes.ui.layout.ScenesPopupFragment
import java.util.concurrent.atomic.AtomicReference

/**
 * The app-install popup scene: [stage] holds the app that was just installed (its icon and its label), which the
 * install prompt (ScenesPopupFragment) shows above its texts; [bindScene] makes that prompt, as ApkUselessScene makes
 * its own. The scene itself (its texts, ids and check: PopupScenesManager's commented-out AppInstallPopupScenes) is
 * hidden, so it is left to the subclass.
 */
abstract class AppInstallPopupViewModel : PopupScene() {

    val stage: AtomicReference<InstalledApp?> = AtomicReference<InstalledApp?>()

    override fun bindScene(callback: BiConsumer<Fragment, Boolean>): Fragment {
        return ScenesPopupFragment().apply {
            this.resultCallback = callback
        }
    }

    /** The installed app the prompt names. */
    class InstalledApp(val icon: Drawable?, val label: CharSequence)
}
