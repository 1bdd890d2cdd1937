/*
 * Hosts the news container layout and ties it to an activity-scoped NewsTabFragment model. When
 * set up it reads newsType and channel from its arguments and shows the loading view. It watches
 * CacheRegistry's pending data through a ContentStateObserver bound to this fragment. When the
 * view is destroyed it removes any child fragment held in dispatchKey.
 */
package app.news.fragment

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.ui.base.list.BaseBindingFragment
import app.cache.store.CacheRegistry
import app.storage.NameHolder
import app.core.feature.news.R
import app.core.feature.news.databinding.NewsFragmentBinding

class NewsFragment : BaseBindingFragment<NewsFragmentBinding, NewsTabFragment>() {

    /**
     * Set in initView from the arguments; stays empty when there are no arguments or the key is
     * absent.
     */
    @JvmField
    var channel: String = ""
    /**
     * Stays 0 when there are no arguments or the key is absent.
     */
    @JvmField
    var newsType = 0
    /**
     * Child fragment of childFragmentManager that releaseViewModel removes; null when none is
     * held.
     */
    @JvmField
    var dispatchKey: Fragment? = null


    override fun getLayoutId(): Int {
        return R.layout.news_fragment_container
    }

    override fun loadData() {
        // Bound to viewLifecycleOwner, so updates stop after onDestroyView and never reach a
        // torn-down binding.
        CacheRegistry.instance.pending.observe(viewLifecycleOwner, ContentStateObserver(this))
    }

    override fun initView() {
        newsType = arguments?.getInt(ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(byteArrayOf(), 204), 0) ?: 0
        channel = arguments?.getString(oOOO0Oo0.oOOO0Oo0.oOO0oO00.O00O0000.O00O0000.O00O0000.O00O0000(byteArrayOf(), 108), "") ?: ""
    }


    override fun createViewModel(): NewsTabFragment {
        // Scoped to the host activity, so fragments in that activity share one instance and it
        // outlives this view; throws if the fragment is not attached.
        return ViewModelProvider(requireActivity())[NewsTabFragment::class.java]
    }

    override fun initListener() {
        binding.loadingView.visibility = View.VISIBLE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        releaseViewModel()
    }
    fun releaseViewModel() {
        if (dispatchKey != null) {
            val childFragmentManager = childFragmentManager
            NameHolder.log(
                oOOO0Oo0.oOOO0Oo0.oOO0oO00.O00O0000.O00O0000.O00O0000.O00O0000(byteArrayOf(), 9),
                ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(byteArrayOf(), 164) + dispatchKey)
            val fragmentTransactor = childFragmentManager.beginTransaction()
            if (dispatchKey!!.isAdded) {
                fragmentTransactor.remove(dispatchKey!!)
                // Allows state loss because this can run after state is saved, where commit()
                // would throw; the removal may then not survive a restore.
                fragmentTransactor.commitAllowingStateLoss()
            }
        }
        // Cleared even when nothing was removed, so a repeat call does nothing and the child is
        // not kept alive.
        dispatchKey = null

    }

    companion object {
        init {
            ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(byteArrayOf(), 178)
            oOOO0Oo0.oOOO0Oo0.oOO0oO00.O00O0000.O00O0000.O00O0000.O00O0000(byteArrayOf(), 16)
            oOOO0Oo0.oOOO0Oo0.oOO0oO00.O00O0000.O00O0000.O00O0000.O00O0000(byteArrayOf(), 150)
        }
    }

}
