package ads.plaque.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.ads.config.SignedQuery
import app.base.ui.ActivityHost
import app.core.sdk.navigation.router.target.ViewGroupHost
import app.crypto.StringDecryptor
import app.media.model.Consumer
import app.navigation.router.ActivityRouter
import app.ui.databinding.UnlockBinding
import app.ui.element.Element2
import app.ui.element.ObservedState
import app.ui.element.StateObserver
import app.ui.model.KeyedValue
import picker.dialog.PickerState

/**
 * The page of a plaque (interstitial) ad scene: an ad container with a close button over it (the layout of
 * app.router.impl.DetailFragment, [UnlockBinding]).
 *
 * Made by [AuthRequestHandler] (the ad placement in the arguments under [ARG_CONFIG], its state changes reported
 * to [listener], the scene's [dataModel]) or by [ShareFragmentFactory] (a [PickerState] in the arguments, kept by the
 * page's [ShareModel], and 0 reported to [progressCallback] when the page ends). Without a placement it closes.
 * The ad's events arrive as [KeyedValue]s whose kind positions 3 shown, 4 clicked, 6 closed and 7 failed are the
 * positions of [ObservedState]; the page closes on 6 and 7, or when its close button is tapped.
 */
class PlaqueAdFragment : Fragment(), PlaqueAdHost {

    var listener: StateObserver? = null

    var dataModel: SignedQuery? = null

    var progressCallback: Consumer<Any>? = null

    private var binding: UnlockBinding? = null

    private var closed = false

    val viewModel: ShareModel by lazy {
        ViewModelProvider(this, ModelFactory())[ShareModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = UnlockBinding.inflate(inflater, container, false)
        binding = b
        val close = ShareClickListener(this)
        b.closeButton.setOnClickListener { close(it) }
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = arguments
        val state = args?.getParcelable<PickerState>(StringDecryptor.decrypt2(byteArrayOf(), 0xD4))
        if (state != null) {
            viewModel.shareData = state
        }
        val placement = args?.getString(ARG_CONFIG)
        if (placement.isNullOrEmpty()) {
            closeFragment()
            return
        }
        val container = binding?.adContainer ?: return
        ActivityRouter.instance.openInView(placement, container, viewLifecycleOwner, object : Consumer<KeyedValue<Element2>> {
            override fun accept(event: KeyedValue<Element2>) {
                val ordinal = event.kind.ordinal
                if (ordinal in 3..7 && ordinal != 5) {
                    listener?.onChanged(ObservedState.values()[ordinal])
                }
                if (ordinal == 6 || ordinal == 7) {
                    closeFragment()
                }
            }
        })
    }

    /** Ends the page: reports 0 (nothing left to show) and closes its host. */
    override fun closeFragment() {
        if (closed) return
        closed = true
        progressCallback?.accept(0)
        val host = activity
        if (host is ActivityHost) {
            host.close()
        } else if (isAdded) {
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        /**
         * The argument under which [AuthRequestHandler] passes the ad placement. The key's own text is in no file;
         * it is a name both sides share.
         */
        const val ARG_CONFIG = "config"
    }
}
