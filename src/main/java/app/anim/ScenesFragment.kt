package app.anim

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.base.ui.common.screen.fragment.BaseFragment
import app.crypto.StringDecryptor
import app.media.model.Consumer
import app.navigation.router2.UrlRouter
import app.ui.sense.databinding.NfFragmentScenesAminBinding
import ads.plaque.ui.ModelFactory
import ads.plaque.ui.ShareModel
import picker.dialog.PickerState
import app.ui.sense.helper.FragmentHelper
import kotlinx.coroutines.Job
import support.text.codec.core.ByteText
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

class ScenesFragment: BaseFragment() {

    val viewModel : ShareModel by lazy {
        ViewModelProvider(requireActivity(),ModelFactory())[ShareModel::class.java]
    }
    val fragmentHelper: FragmentHelper by lazy {
        FragmentHelper(StringDecryptor.decrypt(byteArrayOf(), 244), ByteText.decode(byteArrayOf(), 194), true, this)
    }
    private var rootView: View? = null
    private var disposable: Job? = null

    private var countdown: Consumer<Int>? = null


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val state = arguments?.getParcelable<PickerState>(ByteText.decode(byteArrayOf(), 245))
        if (state == null) {
            closeScreen()
            return
        }
        viewModel.updateState(state)
        var hint = viewModel.shareData.hint
        if(hint.isEmpty()) {
            closeScreen()
            return
        }


        // Upper-case hex digest of the hint, passed along with it to the animation view
        var hashString: String
        try {
            val messageDigest = MessageDigest.getInstance(StringDecryptor.decrypt(byteArrayOf(), 120))
            val messageDigestBytes = messageDigest.digest(hint.toByteArray())
            var hexString = ""
            for (aMessageDigest in messageDigestBytes) {
                var h = Integer.toHexString(0xFF and aMessageDigest.toInt())
                while (h.length < 2)
                    h = "0$h"
                hexString += h
            }
            hashString = hexString.uppercase()
        } catch (ignored: NoSuchAlgorithmException) {
            ignored.printStackTrace()
            hashString = ""
        }


        binding<NfFragmentScenesAminBinding>().animationView.ooooOo0o(hint, hashString)

        binding<NfFragmentScenesAminBinding>().animationView.addLottieOnCompositionLoadedListener(CompositionLoadedListener(this))

        binding<NfFragmentScenesAminBinding>().animationView.setFailureListener(ErrorListener<Throwable>(this))
        binding<NfFragmentScenesAminBinding>().animationView.o0ooO.O000OOO0.oOOO0Oo0_3.add(SceneAnimatorListener())
        binding<NfFragmentScenesAminBinding>().animationView.repeatMode = -1
        binding<NfFragmentScenesAminBinding>().animationView.repeatCount = Int.MAX_VALUE
        binding<NfFragmentScenesAminBinding>().animationView.oOoOOOOo()
    }

    override fun initView() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposable?.cancel()
        binding<NfFragmentScenesAminBinding>().animationView.oOO0oO00()
        rootView?.clearAnimation()
    }


    fun closeScreen() {
        disposable?.cancel()
        requireActivity().finish()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return NfFragmentScenesAminBinding.inflate(inflater, container, false)
    }

    companion object {
        @JvmStatic
        fun showErrorAndClose(fragment: ScenesFragment) {
            val note = fragment.viewModel.shareData.note
            if(note.isNotEmpty()) {
                UrlRouter(UriConsumer).open(note)
            }
            fragment.closeScreen()
        }

        fun newInstance(state: PickerState, countdown: Consumer<Int>): ScenesFragment {
            return ScenesFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ByteText.decode(byteArrayOf(), 238), state)
                }
                this.countdown = countdown
            }
        }
    }
}
