/*
 * Shows one news list in a RecyclerView inside a refresh layout, fed by NewsSingleViewModel.
 * newInstance packs the id and the optional item into the arguments, and initView reads them back
 * before calling loadNews, which starts a NewsLoadBlock on the view model. loadData registers the
 * observers, and initListener wires the refresh, paging and retry listeners. The lazily built
 * adapter attaches and loads feed ads for newsId, so newsId and the view model must be set before
 * its first read.
 */
package app.news.single

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.crypto.StringDecoder.StringDecryptor
import app.news.binding.R
import app.storage.ThemeColor
import app.ui.base.list.BaseBindingFragment
import app.ui.news.databinding.ListBinding
import app.view.model.StringPair
import ad.cpu.feed.FeedAdHelper
import support.recycler.widget.adapter.multi.MultiAdapter

class NewsSingleFragment : BaseBindingFragment<ListBinding, NewsSingleViewModel>() {

    @JvmField
    var newsId = ""
    @JvmField
    var newsItem: StringPair? = null
    /**
     * Built once, on first read, with whatever newsId holds at that moment.
     */
    val delegate: MultiAdapter by lazy {
        val infoFlow = MultiAdapter()
        FeedAdHelper.attach(requireActivity(), infoFlow, newsId)
        FeedAdHelper.load(
            requireActivity(),
            infoFlow,
            viewModel.getFetchHandler(newsId)
        )
        return@lazy infoFlow
    }

    override fun getLayoutId(): Int {
        return R.layout.news_fragment_news_single
    }

    override fun loadData() {
        initObserver()
    }

    fun loadNews(){
        val fetchHandler = viewModel.getFetchHandler(newsId)
        // The handler may be null; otherwise an earlier fetch for this id is stopped before the
        // new load starts.
        fetchHandler?.onStop()
        binding.errorState.errorView.isVisible = false
        if (!binding.refreshLayout.O000OOO0) {
            //加载圈
            binding.refreshLayout.setRefreshing(true)
        }
        // newsItem may be null here when no item was put in the arguments.
        viewModel.launch(NewsLoadBlock(true, viewModel, newsItem))
    }


    private fun initObserver() {
        // Both observers are bound to viewLifecycleOwner, so LiveData drops them when the
        // fragment's view is destroyed.
        viewModel.newsList.observe(
            viewLifecycleOwner,
            ListResultObserver(this@NewsSingleFragment)
        )

        viewModel.newsItemLiveData.observe(viewLifecycleOwner, LoadMoreObserver(
            this@NewsSingleFragment))
    }

    override fun initView() {
        // Null arguments and a missing key both end at the default through the elvis and
        // getString's fallback.
        newsId = arguments?.getString(StringDecryptor.decrypt(byteArrayOf(), 21), "") ?: ""
        // Stays null when the key is absent, because getParcelable returns null then.
        newsItem = arguments?.getParcelable(ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(byteArrayOf(), 48))
        loadNews()
    }

    override fun createViewModel(): NewsSingleViewModel {
        // Uses the custom factory so the view model receives its ResourceInit argument; the
        // instance is scoped to this fragment.
        return ViewModelProvider(this, ViewModelFactory()).get(NewsSingleViewModel::class.java)

    }

    override fun initListener() {
        binding.errorState.errorView.isVisible = false
        binding.refreshLayout.setColorSchemeColors(
            ContextCompat.getColor(
                requireContext(),
                ThemeColor.getPrimaryColor(requireContext())
            )
        )
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                DividerItemDecoration.VERTICAL
            )
        )
        // Each listener holds this fragment to call back into it.
        binding.refreshLayout.setOnRefreshListener(RefreshListener(this))
        binding.refreshLayout.setOnLoadListener(PagingListener(this))
        binding.errorState.errorView.setOnClickListener(RetryClickListener(this))
    }

    companion object {
        /**
         * Runs once, when the companion object is first initialized.
         */
        init {
            // Decoded values are discarded
            StringDecryptor.decrypt(byteArrayOf(), 206)
            ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(byteArrayOf(), 102)
        }

        fun newInstance(newsId: String,
                        newsItem: StringPair?): NewsSingleFragment {
            //封装为Bundle
            val bundle = Bundle()
            bundle.putString(StringDecryptor.decrypt(byteArrayOf(), 18), newsId)
            // The parcelable key is written only for a non-null item, so initView sees null
            // otherwise.
            newsItem?.let {
                bundle.putParcelable(StringDecryptor.decrypt(byteArrayOf(), 227), newsItem)
            }
            val fragment = NewsSingleFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

}
