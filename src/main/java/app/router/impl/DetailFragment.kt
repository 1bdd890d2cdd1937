/*
 * Shows a page whose container ActivityRouter fills through a SingleMediaAdRenderer, and reports
 * element kinds to a consumer the caller supplies. newInstance puts the page key in both the
 * arguments and the field, and sets pageLoader. onViewCreated then reads the key back from the
 * arguments and opens the route. It passes each event's kind to pageLoader and may then close the
 * page. closeHost is shared with the close button and picks between the host's own close and
 * finishing the activity.
 */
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
import app.core.sdk.navigation.router.target.ViewGroupHost
import app.navigation.router.ActivityRouter
import app.ui.element.Element2
import app.ui.databinding.UnlockBinding
import app.ui.model.element.ElementKind
import app.ui.lock.help.PrefsHolder
import app.ui.model.KeyedValue

class DetailFragment : BaseBindingFragment<UnlockBinding>() {
    var pageKey = ""

    /**
     * Defaults to NoopCallback, so events are dropped until newInstance sets a callback. A
     * fragment the system recreates keeps this default, because the callback is never stored in
     * the arguments.
     */
    var pageLoader: Consumer<in ElementKind> = NoopCallback
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): UnlockBinding {
        val binding = UnlockBinding.inflate(inflater, container, false)
        binding.closeButton.setOnClickListener(ButtonClickListener(this))
        return binding
    }

    override fun initView() {}

    /**
     * It accepts a nullable ElementKind, which lets it serve as the default for a Consumer<in
     * ElementKind> field.
     */
    object NoopCallback : Consumer<ElementKind?> {
        override fun accept(element: ElementKind?) {
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // a page the system made again has only its arguments
        pageKey = requireArguments().getString(KEY_PAGE_KEY, pageKey)
        ActivityRouter.instance.openRoute(
            pageKey,
            ViewGroupHost(binding.adContainer),
            viewLifecycleOwner,
            SingleMediaAdRenderer(),
            consumer = object : Consumer<KeyedValue<Element2>> {
                override fun accept(event: KeyedValue<Element2>?) {

                    PrefsHolder.getPrefs().log(TextCipher.decode(byteArrayOf(), 246) + event)
                    // The !! throws if the router delivers null. The kind reaches pageLoader
                    // before any close, so the caller is told first.
                    pageLoader.accept(event!!.kind)
                    // Ordinals 4, 6 and 7 close the host, and every other kind only notifies.
                    // These numbers follow ElementKind's declaration order, so reordering that
                    // enum changes which events close the page.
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
        private const val KEY_PAGE_KEY = "pageKey"

        init {
            // Decodes an embedded string; the result is not used.
            val bs = ByteArray(1)
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 4).toByte()
            String(bs, Charsets.UTF_8)
        }

        /**
         * When the activity is an ActivityHost, its own close is used; otherwise the activity is
         * finished. If the fragment is detached, activity is null and nothing happens.
         */
        fun closeHost(oo: DetailFragment) {
            val host = oo.activity as? ActivityHost
            host?.close()
            if (host == null) {
                oo.activity?.finish()
            }
        }

        /**
         * The arguments carry the key across recreation. The callback lives only in the field and
         * is lost when the system recreates the fragment.
         */
        fun newInstance(pageKey: String, callback:  Consumer<in ElementKind>): DetailFragment {
            val args = Bundle()
            args.putString(KEY_PAGE_KEY, pageKey)
            val oo = DetailFragment()
            oo.arguments = args
            oo.pageKey = pageKey
            oo.pageLoader = callback
            return oo
        }
    }
}
