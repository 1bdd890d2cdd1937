/*
 * Shows the app-install prompt for the popup scene held by the activity-scoped
 * PopupScenesViewModel. bindData fills the texts from the cached scene and the icon and name from
 * the staged installed app, then puts a 130dp Lottie overlay over the install button once that
 * button has a settled layout. When the view model's config is not an app-install scene, the
 * result callback gets false. onDestroyView detaches the overlay through the controller attachTo
 * returned.
 */
package app.scenes.ui.layout

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.ad.delay.PopupScenesViewModel
import app.base.util.ktx.lifecycle.ext.fastLazy
import app.base.ui.common.fragment.binding.BaseBindingFragment
import app.media.model.BiConsumer
import app.scenes.ui.databinding.ScenesPreAppInstallBinding
import app.media.util.LottieOverlay
import app.scenes.ui.popup.feature.install.config.app.AppInstallPopupViewModel
import app.security.text.codec.core.impl.StringCodec
import app.ui.preinstall.fragment.InstallClickListener
import ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000

class ScenesPopupFragment : BaseBindingFragment() {
    /**
     * Set by AppInstallPopupViewModel.bindScene. It is cleared after being called with false, so a
     * later bindData cannot report the refusal again.
     */
    var resultCallback: BiConsumer<Fragment, Boolean>? = null

    /**
     * Uses the activity's provider, so this fragment shares the view model instance with other
     * callers scoped to the same activity.
     */
    val viewModelLazy: Lazy<PopupScenesViewModel> = fastLazy {
        ViewModelProvider(requireActivity())
            .get(PopupScenesViewModel::class.java)
    }

    /**
     * Casts the base binding to the type createBinding inflates.
     */
    private val bindingOf: ScenesPreAppInstallBinding get() = requireBinding() as ScenesPreAppInstallBinding

    val overlayLazy: Lazy<LottieOverlay> = fastLazy {
        LottieOverlay(
            O00O0000.o0oOoOo0(byteArrayOf(), 169),
            StringCodec.decode(byteArrayOf(), 36),
            true,
            this,
        )
    }
    /**
     * Stays null when the overlay was never attached, for example while the fragment was not
     * visible.
     */
    var overlayController: View? = null

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding =
        ScenesPreAppInstallBinding.inflate(
            inflater,
            group,
            false
        )

    override fun bindData() {
        val popupConfig = viewModel().popupConfig
        // A config of another scene type has no staged app for this prompt, so the popup is
        // declined with false.
        if (popupConfig !is AppInstallPopupViewModel) {
            resultCallback?.accept(this@ScenesPopupFragment, false)
            resultCallback = null
        } else {
            // The cached scene's url goes to the title, its title to the description and its
            // referer to the button text.
            bindingOf.titleText.text = viewModel().popupConfig.getCachedScene().url
            bindingOf.descriptionText.text = viewModel().popupConfig.getCachedScene().title
            bindingOf.installButton.text = viewModel().popupConfig.getCachedScene().referer

            // While no installed app is staged, the icon and name keep the layout's own values.
            popupConfig.stage.get()?.let {
                bindingOf.appIcon.setImageDrawable(it.icon)
                bindingOf.appNameText.text = it.label
            }

            val installButton = bindingOf.installButton
            // The overlay is placed relative to the button, so it is attached only after layout
            // has finished. Otherwise ScenesLayoutListener is added and runs on a later layout
            // change.
            if (installButton.isLaidOut && !installButton.isLayoutRequested) {
                if (isVisible) {
                    overlayController = overlayLazy.value.attachTo(
                        containerView = bindingOf.contentLayout,
                        refView = bindingOf.installButton,
                        sizeDp = 130.0f,
                    )
                }
            } else {
                installButton.addOnLayoutChangeListener(ScenesLayoutListener(this))
            }
        }
        // Set in both branches, so the button gets its click listener even after the popup was
        // declined.
        bindingOf.installButton.setOnClickListener(InstallClickListener(this))
    }

    override fun observeData() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Reading overlayLazy.value here creates the overlay if bindData never did, and
        // overlayController may then still be null.
        overlayLazy.value.detachFromParent(overlayController)
    }

    fun viewModel(): PopupScenesViewModel = viewModelLazy.value

    companion object {
        init {
            O00O0000.o0oOoOo0(byteArrayOf(), 5)
        }
    }
}
