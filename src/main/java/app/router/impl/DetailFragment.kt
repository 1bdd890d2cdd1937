package app.router.impl

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ads.render.nativead.SingleMediaAdRenderer
import app.base.ui.ActivityHost
import app.base.ui.BaseBindingFragment
import app.crypto.text.TextCipher
import app.media.model.Consumer
import app.navigation.router.Navigator
import app.navigation.router.ViewTarget
import app.ui.databinding.UnlockBinding
import app.ui.element.ElementType
import app.ui.lock.help.PrefsHolder
import app.ui.model.KeyedValue

class DetailFragment : BaseBindingFragment<UnlockBinding>() {
    var pageKey = ""

    var pageLoader: Consumer<ElementType?> = NoopCallback
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): UnlockBinding {
        val binding = UnlockBinding.inflate(inflater, container, false)
        binding.closeButton.setOnClickListener(ButtonClickListener(this))
        return binding
    }

    override fun initView() {}

    object NoopCallback : Consumer<ElementType?> {
        override fun accept(element: ElementType?) {
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Navigator.instance.openWithCallback(
            pageKey,
            ViewTarget.of(binding.adContainer),
            viewLifecycleOwner,
            SingleMediaAdRenderer(),
            callback = object : Consumer<KeyedValue?> {
                override fun accept(event: KeyedValue?) {

                    PrefsHolder.instance.log(TextCipher.decode(byteArrayOf(), 246) + event)
                    pageLoader.accept(event!!.kind)
                    when (event.kind.ordinal) {
                        4 -> closeHost(this@DetailFragment)
                        6, 7 -> closeHost(this@DetailFragment)
                        else -> {}
                    }
                }

            }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        init {
            // Decodes an embedded string; the result is not used.
            val bs = ByteArray(1)
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 4).toByte()
            String(bs, Charsets.UTF_8)
        }

        fun closeHost(oo: DetailFragment) {
            val host = oo.activity as? ActivityHost
            host?.close()
            if (host == null) {
                oo.activity?.finish()
            }
        }

        fun newInstance(pageKey: String, callback:  Consumer<ElementType?>): DetailFragment {
            val args = Bundle()
            val oo = DetailFragment()
            oo.arguments = args
            oo.pageKey = pageKey
            oo.pageLoader = callback
            return oo
        }
    }
}
