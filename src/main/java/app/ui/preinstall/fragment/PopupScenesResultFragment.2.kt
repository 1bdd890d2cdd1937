package app.ui.preinstall.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.base.ui.common.fragment.binding.BaseBindingFragment
import app.common.function.result.ResultConsumer
import app.core.kotlin.ext.util.lazy.fastLazy
import app.scenes.ui.databinding.ScenesPreAppInstallBinding
import app.media.util.LottieOverlay
import app.scenes.ui.popup.feature.install.config.app.AppInstallPopupViewModel
import app.scenes.ui.popup.feature.install.preinstall.AppPopupScene
import app.security.text.codec.core.impl.StringCodec
import ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000
import ooo0Oo0.ooO000O.oOOoooOO.oo000O_2

class PopupScenesResultFragment : BaseBindingFragment() {
    var resultCallback: ResultConsumer<oo000O_2, Boolean>? = null

    val viewModelLazy: Lazy<AppPopupScene> = fastLazy {
        ViewModelProvider(requireActivity())
            .get(AppPopupScene::class.java)
    }

    private val bindingOf: ScenesPreAppInstallBinding get() = requireBinding() as ScenesPreAppInstallBinding

    val overlayLazy: Lazy<LottieOverlay> = fastLazy {
        LottieOverlay(
            O00O0000.o0oOoOo0(byteArrayOf(), 169),
            StringCodec.decode(byteArrayOf(), 36),
            true,
            this,
        )
    }
    var overlayController: View? = null

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding =
        ScenesPreAppInstallBinding.inflate(
            inflater,
            group,
            false
        )

    override fun bindData() {
        val popupConfig = viewModel().popupConfig
        if (popupConfig !is AppInstallPopupViewModel) {
            resultCallback?.accept(this@PopupScenesResultFragment, false)
            resultCallback = null
        } else {
            bindingOf.titleText.text = viewModel().popupConfig.itemsData().title
            bindingOf.descriptionText.text = viewModel().popupConfig.itemsData().description
            bindingOf.installButton.text = viewModel().popupConfig.itemsData().buttonText

            popupConfig.stage.get()?.let {
                bindingOf.appIcon.setImageDrawable(it.icon)
                bindingOf.appNameText.text = it.label
            }

            val installButton = bindingOf.installButton
            if (installButton.isLaidOut && !installButton.isLayoutRequested) {
                if (isVisible) {
                    overlayController = overlayLazy.value.show(
                        containerView = bindingOf.contentLayout,
                        anchorView = bindingOf.installButton,
                        offsetY = 130.0f,
                    )
                }
            } else {
                installButton.addOnLayoutChangeListener(InstallLayoutListener(this))
            }
        }
        bindingOf.installButton.setOnClickListener(InstallClickListener(this))
    }

    override fun observeData() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        overlayLazy.value.detachFromParent(overlayController)
    }

    fun viewModel(): AppPopupScene = viewModelLazy.value

    companion object {
        init {
            O00O0000.o0oOoOo0(byteArrayOf(), 5)
        }
    }
}
