package app.scenes.popup.listener

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.ad.delay.PopupScenesViewModel
import app.base.BaseFragment
import app.battery.BatteryMonitor
import app.codec.ByteText
import app.crypto.StringDecryptor
import app.media.model.TriConsumer
import app.media.util.LottieOverlay
import app.strings.StringAppender
import app.ui.databinding.NfFragmentScenesBatrryPreBinding
import app.util.lazy.LazyUtils

class SceneFragment : BaseFragment() {
    private val sceneState: PopupScenesViewModel by LazyUtils.lazyOf { ViewModelProvider(requireActivity())[PopupScenesViewModel::class.java] }
    val sceneData: PopupScenesViewModel get() = sceneState

    private val presenterLazy: Lazy<LottieOverlay> = LazyUtils.lazyOf {
        LottieOverlay(
            StringDecryptor.decrypt(byteArrayOf(), 118),
            StringDecryptor.decrypt(byteArrayOf(), 159),
            true,
            this
        )
    }

    var callback: TriConsumer<Fragment?, Boolean, Int?>? = null

    var overlayView: View? = null

    override fun onReady() {}

    override fun onDestroyView() {
        super.onDestroyView()
        presenterLazy.value.detachFromParent(overlayView)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return NfFragmentScenesBatrryPreBinding.inflate(
            inflater,
            container,
            false
        )
    }


    override fun bindViews() {
        val type = sceneData.popupConfig.item.type
        val message = sceneData.popupConfig.item.text

        when (type) {
            17 -> {
                val level = BatteryMonitor.state.level
                val text = "$message$level%"
                val spannable = SpannableString(text)

                spannable.setSpan(
                    ForegroundColorSpan(Color.parseColor(StringDecryptor.decrypt(byteArrayOf(), 162))),
                    message.length,
                    text.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                binding<NfFragmentScenesBatrryPreBinding>().messageText.text = spannable
            }

            23 -> {
                val prefix = ByteText.decode(byteArrayOf(), 119)
                val text = StringAppender.appendDecoded(byteArrayOf(), 139, StringBuilder().append(message))
                val spannable = SpannableString(StringAppender.concat(prefix, text))
                spannable.setSpan(
                    ForegroundColorSpan(Color.parseColor(StringDecryptor.decrypt(byteArrayOf(), 172))),
                    1,
                    3,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )

                spannable.setSpan(
                    ForegroundColorSpan(Color.parseColor(StringDecryptor.decrypt(byteArrayOf(), 9))),
                    prefix.length,
                    (prefix.length + message.length + 1),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                binding<NfFragmentScenesBatrryPreBinding>().messageText.text = spannable
            }

            else -> {
                binding<NfFragmentScenesBatrryPreBinding>().messageText.text = message
            }
        }

        binding<NfFragmentScenesBatrryPreBinding>().iconView
            .setImageResource(sceneData.popupConfig.iconRes)
        binding<NfFragmentScenesBatrryPreBinding>().subtitleText
            .text = sceneData.popupConfig.item.subtitle
        binding<NfFragmentScenesBatrryPreBinding>().primaryButton
            .text = sceneData.popupConfig.item.buttonText

        val secondaryText =
            sceneData.popupConfig.item.secondaryButtonText
        if (TextUtils.isEmpty(secondaryText)) {
            binding<NfFragmentScenesBatrryPreBinding>().secondaryButton
                .visibility = View.GONE
        } else {
            binding<NfFragmentScenesBatrryPreBinding>().secondaryButton
                .visibility = View.VISIBLE
            binding<NfFragmentScenesBatrryPreBinding>().secondaryButton
                .text = secondaryText
        }

        val button = binding<NfFragmentScenesBatrryPreBinding>().primaryButton
        if (!(button.isLaidOut && !button.isLayoutRequested)) {
            button.addOnLayoutChangeListener(
                PopupLayoutListener(
                    this
                )
            )
        } else if (isVisible) {
            overlayView = presenterLazy.value.show(
                binding<NfFragmentScenesBatrryPreBinding>().rootLayout,
                binding<NfFragmentScenesBatrryPreBinding>().primaryButton,
                widthDp = 130f,
            )
        }

        binding<NfFragmentScenesBatrryPreBinding>().primaryButton
            .setOnClickListener(
                ActionClickListener(
                    this
                )
            )
        binding<NfFragmentScenesBatrryPreBinding>().secondaryButton
            .setOnClickListener(
                PopupClickListener(
                    this
                )
            )
    }

    companion object {
        init {
            StringDecryptor.decrypt(byteArrayOf(), 250)
        }

        fun create(callback: TriConsumer<Fragment?, Boolean, Int?>): SceneFragment {
            val fragment = SceneFragment()
            fragment.callback = callback
            return fragment
        }
    }
}
