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
import modules.main.res.databinding.ProgressBinding
import ads.plaque.ui.ModelFactory
import ads.plaque.ui.ShareModel
import picker.dialog.PickerState
import app.media.util.LottieOverlay
import kotlinx.coroutines.Job
import support.text.codec.core.ByteText
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

class ScenesFragment: BaseFragment() {

    val viewModel : ShareModel by lazy {
        ViewModelProvider(requireActivity(),ModelFactory())[ShareModel::class.java]
    }
    val fragmentHelper: LottieOverlay by lazy {
        LottieOverlay(StringDecryptor.decrypt(byteArrayOf(), 244), ByteText.decode(byteArrayOf(), 194), true, this)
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
        viewModel.shareData = state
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


        binding<ProgressBinding>().animationView.setAnimationFromUrl(hint, hashString)

        binding<ProgressBinding>().animationView.addLottieOnCompositionLoadedListener(CompositionLoadedListener(this))

        binding<ProgressBinding>().animationView.setFailureListener(ErrorListener<Throwable>(this))
        binding<ProgressBinding>().animationView.addAnimatorListener(SceneAnimatorListener())
        binding<ProgressBinding>().animationView.repeatMode = -1
        binding<ProgressBinding>().animationView.repeatCount = Int.MAX_VALUE
        binding<ProgressBinding>().animationView.playAnimation()
    }

    override fun initView() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposable?.cancel()
        binding<ProgressBinding>().animationView.cancelAnimation()
        rootView?.clearAnimation()
    }


    fun closeScreen() {
        disposable?.cancel()
        requireActivity().finish()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return ProgressBinding.inflate(inflater, container, false)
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
