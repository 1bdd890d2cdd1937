/*
 * Hosts the splash ad view by inflating its data-binding layout. Once the activity is created, it
 * starts an AdTimeoutBlock given 5000L on the main dispatcher; if the timeout fires, it logs and
 * sets the view model state to -3. It then observes ad state events. attachToParentManager
 * detaches a fragment from its parent manager.
 */
package app.splash.ad

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.common.ad.event.AdEventBus
import app.core.ad.base.BaseBindingFragment
import app.core.ad.host.AdViewModelOwner
import app.core.ad.log.AdDebugLog
import app.core.ad.task.AdLoader
import app.core.ad.task.AdTimeoutBlock
import app.cache.prefs.CacheListeners
import app.databinding.LayoutRes
import app.splash.databinding.OpenLayoutSplashAdBinding
import app.util.kotlin.KtExt
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000

class SplashAdFragment : BaseBindingFragment() {

    override fun initViews() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        val binding: OpenLayoutSplashAdBinding =
            DataBindingUtil.inflate(inflater, LayoutRes.open__layout_splash_ad, container, false)
        return binding
    }

    /**
     * The view model owner is built on the first getViewModel call and reused afterwards.
     */
    private val viewModelLazy = lazy { AdViewModelOwner(this) }

    fun getViewModel() = viewModelLazy.value

    var adViewModel: AdLoader.AdViewModel? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        CacheListeners.instance.log(O00O0000.o0oOoOo0(byteArrayOf(), 135))

        val loader = AdLoader(lifecycleScope)
        val onTimeout: Runnable = Runnable {
            if (KtExt.isLoggable(1)) {
                AdDebugLog.instance.log(O00O0000.o0oOoOo0(byteArrayOf(), 104).toString())
            }
            getViewModel().setState(-3)
        }
        val adViewModel = AdLoader.AdViewModel()
        // The coroutine runs in the fragment's lifecycleScope, so it is cancelled when the
        // fragment is destroyed, not merely when its view is.
        loader.scope.launch(
            Dispatchers.Main,
            block = AdTimeoutBlock(loader, 5000L, adViewModel, onTimeout, null)
        )
        // The same AdViewModel given to the timeout block is exposed here for other callers.
        this@SplashAdFragment.adViewModel = adViewModel
        // viewLifecycleOwner removes this observer when the view is destroyed, so a recreated view
        // registers a fresh one.
        AdEventBus.get().stateEvent
            .observe(viewLifecycleOwner, StateObserver(this))
    }

    companion object {

        @JvmStatic
        fun attachToParentManager(fragment: SplashAdFragment) {
            // parentFragmentManager throws when the fragment is not attached; that case becomes
            // null and the removal is skipped.
            val manager: FragmentManager? = try {
                fragment.parentFragmentManager
            } catch (e: Exception) {
                null
            }
            if (manager != null) {
                val transaction = manager.beginTransaction()
                transaction.remove(fragment)
                // commitAllowingStateLoss lets the removal go through even after the host has
                // saved its state, where commit would throw.
                transaction.commitAllowingStateLoss()
            }
        }

    }

}
