/*
 * Runs a scene screen whose list, status text and row updates come from a PopupScenesViewModel
 * shared with the host activity. initViews registers animation assets for the scene, sets the info
 * text and starts ShowTaskCoroutine in the view model's scope. It then wires three observers to
 * the view model's LiveData. ListObserver installs the lazily built adapter, ItemChangedObserver
 * refreshes single rows and StatusObserver rewrites the info text, all through this fragment's
 * public adapter and binding.
 */
package app.scene.dispatch

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.ad.delay.PopupScenesViewModel
import app.ad.delay.ShowTaskCoroutine
import app.apps.model.NamedAction
import app.base.BaseFragment
import app.crypto.StringDecryptor
import app.media.model.BiConsumer
import app.media.util.AnimationCache
import app.scene.adapter.TaskSceneAdapter
import com.drakeet.multitype.MultiTypeAdapter
import modules.main.res.databinding.CardBinding
import kotlinx.coroutines.launch
import ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000

class ScenesFragment : BaseFragment<CardBinding>() {

    var toggleListener: BiConsumer<Fragment, Boolean>? = null

    /**
     * Scoped to the activity, so this fragment shares one instance with other activity-scoped
     * users.
     */
    val viewModel: PopupScenesViewModel by lazy {
        ViewModelProvider(requireActivity())[PopupScenesViewModel::class.java]
    }

    /**
     * Kept as a Lazy so the adapter, which binds NamedAction rows to TaskSceneAdapter, is built
     * only on first access.
     */
    val adapterHolder = lazy {
        MultiTypeAdapter().apply {
            register(NamedAction::class, TaskSceneAdapter())
        }
    }

    val adapter: MultiTypeAdapter
        get() = adapterHolder.value

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CardBinding {
        return CardBinding.inflate(
            inflater,
            container,
            false
        )
    }

    override fun initViews() {
        AnimationCache.registerAssets(
            viewModel.scene.sceneId,
            mapOf(
                StringDecryptor.decrypt2(byteArrayOf(), 127) to
                        StringDecryptor.decrypt2(byteArrayOf(), 196)
            )
        )

        // Inline XOR-encoded text
        val titleBytes = ByteArray(24)
        for (i in 23 downTo 1) {
            titleBytes[i] = (titleBytes[i].toInt() xor titleBytes[i - 1].toInt()).toByte()
        }
        titleBytes[0] = (81 xor titleBytes[0].toInt()).toByte()
        binding.infoText.text =
            String(titleBytes, Charsets.UTF_8) + StringDecryptor.decrypt2(byteArrayOf(), 60)

        val viewModel = viewModel
        // Runs in viewModelScope, so the task outlives this view and stops only when the view
        // model is cleared.
        viewModel.viewModelScope.launch(
            block = ShowTaskCoroutine(viewModel, BooleanDispatcher<Any>(this), null)::invoke
        )

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        // Observers bound to viewLifecycleOwner detach when the view is destroyed.
        viewModel.adLoadState.observe(viewLifecycleOwner, StatusObserver(this))
        viewModel.itemsData.observe(viewLifecycleOwner, ListObserver(this))
        viewModel.countData.observe(viewLifecycleOwner, ItemChangedObserver(this))
    }

    override fun initData() {}

    companion object {
        init {
            O00O0000.o0oOoOo0(byteArrayOf(), 197)
        }
    }
}
