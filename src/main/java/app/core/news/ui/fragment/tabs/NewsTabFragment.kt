package app.core.news.ui.fragment.tabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.lifecycleScope
import app.news.binding.LayoutIds
import app.news.cache2.NewsLoadManager
import app.news.single.NewsSingleFragment
import app.ui.news.databinding.NewsPagerBaseBinding
import app.view.model.StringPair
import kotlinx.coroutines.launch
import ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000

/**
 * The news page as channel tabs (app.news.fragment.ContentStateObserver picks it for the tabbed news config):
 * loads the channels of its news type from the news service the config picks (NewsCache.loadCachedFeed) and
 * shows each channel's list (NewsSingleFragment) under its tab; the error view (tap to retry) when none load.
 * Arguments: the news type and the channel, under the keys ContentStateObserver puts them with.
 */
class NewsTabFragment : Fragment() {

    private var binding: NewsPagerBaseBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val created = DataBindingUtil.inflate<NewsPagerBaseBinding>(
            inflater, LayoutIds.news_fragment_news_multi, container, false
        )
        created.lifecycleOwner = viewLifecycleOwner
        binding = created
        return created.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.errorLayout?.errorView?.setOnClickListener { loadTabs() }
        loadTabs()
    }

    private fun loadTabs() {
        val newsType = arguments?.getInt(O00O0000.o0oOoOo0(byteArrayOf(), 82), 0) ?: 0
        binding?.errorLayout?.errorView?.visibility = View.GONE
        binding?.loadingPb?.visibility = View.VISIBLE
        viewLifecycleOwner.lifecycleScope.launch {
            val result = NewsLoadManager.instance.getNewsService().loadCachedFeed(newsType)
            val current = binding ?: return@launch
            current.loadingPb.visibility = View.GONE
            val tabs = result.value.orEmpty()
            if (!result.isSuccess() || tabs.isEmpty()) {
                current.errorLayout.errorView.visibility = View.VISIBLE
                return@launch
            }
            current.pager.adapter = TabsAdapter(tabs)
            current.tabLayout.setupWithViewPager(current.pager)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding?.unbind()
        binding = null
    }

    /** One NewsSingleFragment per channel, titled by the channel's name. */
    private inner class TabsAdapter(val tabs: List<StringPair>) :
        FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getCount(): Int = tabs.size

        override fun getItem(position: Int): Fragment =
            NewsSingleFragment.newInstance(tabs[position].second, tabs[position])

        override fun getPageTitle(position: Int): CharSequence = tabs[position].second
    }

    companion object
}
