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
import ooOOOO0O.O00O0000.oo0O00o
import ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000

internal class SplashAdFragment : BaseBindingFragment() {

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

    private val viewModelLazy = lazy { AdViewModelOwner(this) }

    private fun getViewModel(fragment: SplashAdFragment) = fragment.viewModelLazy.value

    var adViewModel: AdLoader.AdViewModel? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        CacheListeners.instance.record(O00O0000.o0oOoOo0(byteArrayOf(), 135))

        val loader = AdLoader(lifecycleScope)
        val onTimeout: Runnable = Runnable {
            if (KtExt.isLoggable(1)) {
                AdDebugLog.instance.log(O00O0000.o0oOoOo0(byteArrayOf(), 104).toString())
            }
            getViewModel(this).setResultCode(-3)
        }
        val adViewModel = AdLoader.AdViewModel()
        loader.scope.launch(
            oo0O00o.O00O0000,
            block = AdTimeoutBlock(loader, 5000L, adViewModel, onTimeout, null)
        )
        this@SplashAdFragment.adViewModel = adViewModel
        AdEventBus.get().stateEvent
            .observe(viewLifecycleOwner, SplashStateObserver(this))
    }

    companion object {

        @JvmStatic
        fun attachToParentManager(fragment: SplashAdFragment) {
            val manager: FragmentManager? = try {
                fragment.parentFragmentManager
            } catch (e: Exception) {
                null
            }
            if (manager != null) {
                val transaction = manager.beginTransaction()
                transaction.ooo0Oo0(fragment)
                transaction.o0oO0Oo0()
            }
        }

    }

}
