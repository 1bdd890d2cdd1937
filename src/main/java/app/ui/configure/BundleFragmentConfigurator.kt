package app.ui.configure

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.ads.config.RemoteConfig
import app.crypto.StringDecoder
import app.lock.battery.ui.LockScreenDialogFragment
import app.resolve.handler.HandlerFactory
import app.resolve.handler.HandlerResolver
import app.scene.config.SceneConfig
import app.settings.service.Action

/**
 * A [HandlerFactory] implementation that creates a [LockScreenDialogFragment]
 * with arguments passed via a [Bundle].
 *
 * @param descriptor The handler descriptor (unused).
 */
class BundleFragmentConfigurator(descriptor: HandlerResolver.Descriptor) : HandlerFactory {

    /**
     * Creates an instance of [LockScreenDialogFragment] with a boolean argument set to false.
     *
     * @param rule The configuration rule (unused).
     * @param action The action that triggered this navigation (unused).
     * @return A new [LockScreenDialogFragment] instance with the specified arguments.
     */
    override fun create(rule: RemoteConfig.ConfigRule, action: Action): Fragment {
        val args = Bundle()
        args.putBoolean(StringDecoder.StringDecryptor.valueOf(byteArrayOf(), 129), false)

        val fragment: Fragment = LockScreenDialogFragment()
        fragment.arguments = args
        return fragment
    }

    /**
     * Configures the screen object for the created dialog.
     * <p>
     * Enforces a single instance of the dialog.
     *
     * @param config The [SceneConfig] object to be configured.
     */
    override fun configure(config: SceneConfig) {
        val cfg: SceneConfig = config;
        cfg.maxCount = 1;
        cfg.enabled = false;
        cfg.animated = true;
    }
}
