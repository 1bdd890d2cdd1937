/*
 * Inflates its frame through data binding. Then, in the view's lifecycle scope, it awaits
 * loadNewsTitle on the fragment's view model and puts the SDK's single-tab news fragment, built
 * from that view model's parameters, into the frame as a child fragment.
 */
package app.core.news.ui.fragment.feed.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.news.binding.LayoutIds
import app.news.tabs.NewsViewModel
import app.news.tabs.loadNewsTitle
import app.ui.news.databinding.NewsFragmentTtBinding
import com.bytedance.sdk.dp.DPSdk
import kotlinx.coroutines.launch

/**
 * The news page as the TouTiao feed (app.news.fragment.ContentStateObserver picks it for the other news types):
 * sets the ByteDance DP content SDK up with the news config's TT settings (app.news.tabs.loadNewsTitle) and shows
 * the SDK's news widget in its frame.
 */
class NewsListFragment : Fragment() {

    /**
     * Non-null only from onCreateView to onDestroyView, so code that runs later must check it.
     */
    private var binding: NewsFragmentTtBinding? = null

    private val viewModel: NewsViewModel by lazy {
        ViewModelProvider(this).get(NewsViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val created = DataBindingUtil.inflate<NewsFragmentTtBinding>(
            inflater, LayoutIds.news_fragment_tt, container, false
        )
        created.lifecycleOwner = viewLifecycleOwner
        binding = created
        return created.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            loadNewsTitle(viewModel)
            // The binding is read again after the suspending call, and the coroutine stops if the
            // binding has been cleared.
            val frame = binding?.ttContainer ?: return@launch
            // Skips adding when a fragment already sits in the frame, such as one the child
            // fragment manager restored after recreation, so the feed is not added twice.
            if (childFragmentManager.findFragmentById(frame.id) == null) {
                val page = DPSdk.factory().createNewsOneTab(viewModel.buildParams()).fragment
                // commitAllowingStateLoss lets the commit run even after state has been saved,
                // where a plain commit would throw.
                childFragmentManager.beginTransaction().replace(frame.id, page).commitAllowingStateLoss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding?.unbind()
        binding = null
    }

    companion object
}
