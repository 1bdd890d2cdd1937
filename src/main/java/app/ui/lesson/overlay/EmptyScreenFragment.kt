/*
 * Runs an empty-screen fragment. bindData builds an asset name from a byte buffer and streams an
 * animation into animationView, keeping the subscription so onDestroyView can dispose it.
 * onViewCreated sets the title text. onActivityCreated then sets up a popup on the image view
 * after layout, binds the activity-scoped view model, observes battery updates, ties a title
 * animator to the view lifecycle and opens a route into the container.
 */
package app.ui.lesson.overlay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.anim.timer.AnimatorTimer
import app.assets.anim.AnimationLoader
import app.assets.anim.AnimationRequest
import app.battery.BatteryMonitor
import app.crypto.StringDecryptor
import app.lock.battery.ui.popup.PopupBuilder
import app.media.util.AnimationCache
import app.navigation.router.ActivityRouter
import app.core.sdk.navigation.router.target.ViewGroupHost
import app.screen.empty.viewmodel.EmptyScreenViewModel
import app.sense.LayoutIds
import app.text.ByteText
import app.ui.base.BaseBindingFragment
import app.ui.databinding.EmptyScreenBinding
import app.ui.state.AppState
import app.ui.state.source.ViewStateMapper
import app.ui.state.source.ViewStateReader
import app.util.lifecycle.LifecycleUtils
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy

class EmptyScreenFragment : BaseBindingFragment() {
    companion object {
        init {
            // Runs once, when the class is first initialized, and its return value is discarded.
            StringDecryptor.decrypt(byteArrayOf(), 146)
        }
    }

    /**
     * attachToParent is false, so the binding's root is returned without being added to group.
     */
    override fun inflateView(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding =
        DataBindingUtil.inflate<EmptyScreenBinding>(inflater, LayoutIds.ec__layout_empty_screen, group, false)
    override fun onRetryClick() {}
    /**
     * Null until bindData subscribes, and kept so onDestroyView can dispose the stream.
     */
    private var animationLoad: Disposable? = null

    override fun bindData() {
        val bytes = ByteArray(20)
        // Each byte is XOR-chained with the one before it; undo from the end.
        for (i in 19 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        // Byte 0 has no predecessor in the chain, so it is unmasked with a fixed constant instead.
        bytes[0] = (bytes[0].toInt() xor 96).toByte()
        val assetName = String(bytes, Charsets.UTF_8)
        val source = AnimationLoader(AnimationRequest(assetName, ""))
        // The cast throws if appState.value is null or not an AppState.
        val reader = ViewStateReader((appState.value as AppState).viewState)
        // Errors are swallowed, so a failed load leaves the view as it was. Each emitted
        // composition replaces the one shown before it.
        animationLoad = source.load(ViewStateMapper(reader)).subscribeBy(onError = {}, onNext = { composition ->
            binding<EmptyScreenBinding>().animationView.setComposition(composition)
        })
    }

    /**
     * Scoped to requireActivity(), so fragments of the same activity get the same instance. This
     * throws if the fragment is not attached.
     */
    val viewModel: EmptyScreenViewModel by LifecycleUtils.fastLazy { ViewModelProvider(requireActivity()).get(EmptyScreenViewModel::class.java) }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        AnimationCache.clearAsset(ByteText.decode(byteArrayOf(), 114))
        val imageView = binding<EmptyScreenBinding>().image
        // Posted so the popup is built after the view is laid out. The context check skips setup
        // if the fragment detached in the meantime.
        imageView.post {
            imageView.takeIf { context != null }?.let { menu ->
                val popup = PopupBuilder()
                popup.reminderTimeout = false
                popup.context = requireContext()
                popup.anchors = null
                popup.layoutId = LayoutIds.cs__popupwindow_settings
                popup.focusable = true
                popup.items = CloseButtonBinder(this)
                // After the popup closes, this re-enables the image view 200 ms later.
                popup.onDismissListener = PopupDismissListener(menu)
                popup.build()
                menu.setOnClickListener(ToggleClickListener(popup, menu))
            }
        }
        binding<EmptyScreenBinding>().setViewModel(viewModel)
        // Bound to viewLifecycleOwner, so updates stop being delivered once the view is destroyed.
        BatteryMonitor.updates.observe(viewLifecycleOwner, ProgressObserver<Any>(this))
        // start is called on every onStart and the animator is cancelled on onStop and onDestroy,
        // so the title animation restarts each time the view becomes visible again.
        AnimatorTimer().apply {
            delay = 2800L
            viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onCreate(owner: LifecycleOwner) {}; override fun onStart(owner: LifecycleOwner) { start(binding<EmptyScreenBinding>().title) }; override fun onResume(owner: LifecycleOwner) {}; override fun onPause(owner: LifecycleOwner) {}
                override fun onDestroy(owner: LifecycleOwner) { animator?.cancel() }
                override fun onStop(owner: LifecycleOwner) { animator?.cancel() }
            })
        }
        val router = ActivityRouter.instance
        val bytes = ByteArray(12)
        // Each byte is XOR-chained with the one before it; undo from the end.
        for (i in 11 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        // The first byte is unmasked with its own constant, separate from the XOR chain.
        bytes[0] = (bytes[0].toInt() xor 247).toByte()
        val routeName = String(bytes, Charsets.UTF_8)
        // The route is hosted inside the binding's container view group, and StateObserver is
        // passed as its consumer.
        router.openRoute(
            routeName, ViewGroupHost(binding<EmptyScreenBinding>().container),
            this, AdViewHolder(), consumer = StateObserver(this)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before onActivityCreated, so the text is already set when the title animator first
        // starts.
        binding<EmptyScreenBinding>().title.text = ByteText.decode(byteArrayOf(), 61)
    }

    /**
     * Disposing here stops a late onNext from reaching the binding after the view is gone.
     */
    override fun onDestroyView() { super.onDestroyView(); animationLoad?.dispose() }
}
