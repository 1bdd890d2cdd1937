/*
 * Shows a pull-to-refresh news list for one channel, with feed ads attached to its adapter.
 * initView copies the channel id and title from the arguments into HotNewsViewModel, takes the
 * cache entry for that channel as lifecycle callbacks, and starts loading. initListener draws the
 * window behind the status bar and wires the refresh, load-more, retry and error-click listeners,
 * each given this fragment. loadData then observes the list and error results. Every viewModel
 * access casts to HotNewsViewModel, so createViewModel must keep returning that type.
 */
package app.news.hot

import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import app.ui.base2.ApiViewModel
import app.ui.base.list.BaseBindingFragment
import app.cache.store.CacheRegistry
import app.navigation.router.ActivityRouter
import app.storage.ThemeColor
import app.platform.news.main.R
import ad.cpu.feed.FeedAdHelper
import app.ui.news.databinding.NewsTabLayoutBaseBinding
import app.crypto.StringDecryptor
import androidx.lifecycle.ViewModelProvider
import ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import support.recycler.widget.adapter.multi.MultiAdapter

class HotNewsFragment : BaseBindingFragment<NewsTabLayoutBaseBinding, ApiViewModel>() {

    public override fun getLayoutId(): Int {
        return R.layout.news_fragment_hot_news
    }

    companion object {
        init {
            // The decrypted values are discarded
            StringDecryptor.decrypt2(byteArrayOf(), 164)
            O00O0000.o0oOoOo0(byteArrayOf(), 115)
        }
    }

    /**
     * Built on first access; it reads channelId and lifecycleCallbacks, so it must not be touched
     * before initView sets them. requireActivity throws if the fragment is detached.
     */
    val adapter: MultiAdapter by lazy {
        val cbs = MultiAdapter()
        FeedAdHelper.attach(requireActivity(), cbs, (viewModel as HotNewsViewModel).channelId)
        FeedAdHelper.load(requireActivity(), cbs, (viewModel as HotNewsViewModel).lifecycleCallbacks)
        cbs
    }

    override fun loadData() {
        (viewModel as HotNewsViewModel).listResult.observe(viewLifecycleOwner, ListResultObserver(this))
        (viewModel as HotNewsViewModel).errorResult.observe(viewLifecycleOwner, ErrorObserver(this))
    }

    /**
     * Stops the cached callbacks, when present, before a reload. setRefreshing(true) runs only
     * while the layout's O000OOO0 flag is false.
     */
    fun showLoading() {
        (viewModel as HotNewsViewModel).lifecycleCallbacks?.onStop()
        binding.errorLayout.errorView.visibility = View.GONE
        if (!binding.refreshLayout.O000OOO0)
            binding.refreshLayout.setRefreshing(true)
        (viewModel as HotNewsViewModel).setLoading(true)
    }

    override fun initView() {
        // Both a missing key and null arguments fall back to an empty channel id.
        val channelId = arguments?.getString(StringDecryptor.decrypt2(byteArrayOf(), 153), "") ?: ""
        val title = arguments?.getString(O00O0000.o0oOoOo0(byteArrayOf(), 195), "") ?: ""
        binding.titleText.text = title
        binding.refreshLayout.setRefreshing(true)
        val viewModel = this.viewModel as HotNewsViewModel
        viewModel.channelId = channelId
        viewModel.title = title
        // The result may be null, which is why showLoading calls onStop through a safe call.
        viewModel.lifecycleCallbacks = CacheRegistry.instance.getEntry(channelId)
        if (!ActivityRouter.instance.hasCount(StringDecryptor.decrypt2(byteArrayOf(), 16))) {
            ActivityRouter.instance.canOpenDefault(O00O0000.o0oOoOo0(byteArrayOf(), 24))
        }
        viewModel.setLoading(true)
    }

    /**
     * Scoped to this fragment, so the same instance is returned across configuration changes.
     */
    public override fun createViewModel(): ApiViewModel {
        return ViewModelProvider(this, ViewModelFactory()).get(HotNewsViewModel::class.java)
    }

    public override fun initListener() {
        val window = activity?.window
        if (window != null) {
            window.statusBarColor = Color.TRANSPARENT
            // With a transparent status bar, these flags let content lay out underneath it.
            window.decorView.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            or
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
            // Cutout modes exist only from API 28; short-edges mode extends content into the notch
            // area.
            if (Build.VERSION.SDK_INT >= 28) {
                val layoutParams = window.attributes
                layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                window.attributes = layoutParams
            }
        }
        binding.errorLayout.errorView.visibility = View.GONE
        binding.loadingImage.setOnClickListener(RetryClickListener(this))
        binding.refreshLayout.setColorSchemeColors(ContextCompat.getColor(requireContext(), ThemeColor.getPrimaryColor(requireContext())))
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Passing 1 selects the vertical orientation, which matches the LinearLayoutManager.
        binding.recyclerView.addItemDecoration(DividerItemDecoration(requireContext(), 1))
        binding.refreshLayout.setOnRefreshListener(RefreshListener(this))
        binding.refreshLayout.setOnLoadListener(LoadMoreListener(this))
        binding.errorLayout.errorView.setOnClickListener(ErrorClickListener(this))
    }
}
