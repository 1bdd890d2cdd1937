/*
 * Shows the result screen of the popup scenes flow, using the same PopupScenesViewModel as its
 * activity. initViews registers assets for the current scene and starts popupResultInitData in the
 * fragment's scope. It then starts the animation view and fills the header and tag texts from the
 * cached scene.
 */
package app.ui.callback.scenes

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.ad.delay.PopupScenesViewModel
import app.base.ui.BindingFragment
import app.crypto.StringDecryptor
import app.media.model.BiConsumer
import app.media.util.AnimationCache
import app.text.ByteStrings
import app.ui.databinding.NfFragmentScenesResultBinding
import kotlinx.coroutines.launch

class ScenesResultFragment : BindingFragment() {
    /**
     * Scoping to the activity shares one instance with other fragments, and reading it before
     * attach throws IllegalStateException.
     */
    val viewModel: PopupScenesViewModel by lazy {
        ViewModelProvider(requireActivity()).get(PopupScenesViewModel::class.java)
    }
    var listener: BiConsumer<Fragment, Boolean?>? = null
    override fun createBinding(layoutInflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // The fragment framework attaches the returned view, so the binding is not attached to the
        // container here.
        return NfFragmentScenesResultBinding.inflate(layoutInflater, container, false)
    }

    override fun initViews() {
        AnimationCache.registerAssets(viewModel.scene.sceneId, mapOf(StringDecryptor.decrypt2(byteArrayOf(), 101) to StringDecryptor.decrypt2(byteArrayOf(), 86)))
        // launch returns immediately, so the setup below can run before popupResultInitData
        // completes.
        fragmentScope().launch { popupResultInitData(this@ScenesResultFragment) }
        (binding() as NfFragmentScenesResultBinding).animationView.let {
            it.setImageAssetsFolder(ByteStrings.decode(byteArrayOf(), 71))
            it.setAnimation(ByteStrings.decode(byteArrayOf(), 179))
            it.playAnimation()
        }
        // The header and tag come from the popup config's cached scene, not from the launched
        // coroutine.
        val data = viewModel.popupConfig.getCachedScene()
        (binding() as NfFragmentScenesResultBinding).headerText.text = data.header
        (binding() as NfFragmentScenesResultBinding).tagText.text = data.tag
    }

    override fun initObservers() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        init {
            // Inline-encoded string whose value is not used
            val bytes = ByteArray(1)
            // With a one-byte array the range is empty, so only the step at index 0 changes the
            // byte.
            for (index in bytes.size - 1 downTo 1) {
                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            }
            bytes[0] = (64 xor bytes[0].toInt()).toByte()
            String(bytes, Charsets.UTF_8)
        }
    }
}
