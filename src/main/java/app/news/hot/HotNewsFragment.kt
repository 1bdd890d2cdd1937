package app.news.hot

import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import app.common.util.ext.lang.delegate.Coroutines
import app.ui.base2.ApiViewModel
import app.ui.base.list.BaseBindingFragment
import app.platform.base.service.feed.provider.CallbacksProvider
import app.platform.base.service.router.ActivityRouter
import app.storage.ThemeColor
import app.platform.news.main.R
import app.platform.news.main.ads.FeedAds
import app.ui.news.databinding.NewsTabLayoutBaseBinding
import app.crypto.StringDecryptor
import ooo0Oo0.o0O0oo0.o00O0Oo
import ooo0Oo0.o0O0oo0.o0OOO0O0
import ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000
import ooo0Oo0.ooOOOOO0.oOOooo.o0O0oOoO.oOOoooOO.ooOOOOO0
import ooo0Oo0.oo00OO00.oOOoooOO.o00OO0o_2
import ooo0Oo0.oo00OO00.oOOoooOO.ooO0O000_2

class HotNewsFragment : BaseBindingFragment() {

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

    val adapter: ooOOOOO0 by Coroutines.createLazy {
        val cbs = ooOOOOO0()
        FeedAds.bindFeed(requireActivity(), cbs, (getViewModel() as HotNewsViewModel).channelId)
        FeedAds.bindCallbacks(requireActivity(), cbs, (getViewModel() as HotNewsViewModel).lifecycleCallbacks)
        cbs
    }

    override fun loadData() {
        (getViewModel() as HotNewsViewModel).listResult.o0oO0Oo0(viewLifecycleOwner, ListResultObserver(this))
        (getViewModel() as HotNewsViewModel).errorResult.o0oO0Oo0(viewLifecycleOwner, ErrorObserver(this))
    }

    fun showLoading() {
        (getViewModel() as HotNewsViewModel).lifecycleCallbacks?.onStop()
        (getBinding() as NewsTabLayoutBaseBinding).errorLayout.errorView.visibility = View.GONE
        if (!(getBinding() as NewsTabLayoutBaseBinding).refreshLayout.O000OOO0)
            (getBinding() as NewsTabLayoutBaseBinding).refreshLayout.setRefreshing(true)
        (getViewModel() as HotNewsViewModel).setLoading(true)
    }

    override fun initView() {
        val channelId = arguments?.getString(StringDecryptor.decrypt2(byteArrayOf(), 153), "") ?: ""
        val title = arguments?.getString(O00O0000.o0oOoOo0(byteArrayOf(), 195), "") ?: ""
        (getBinding() as NewsTabLayoutBaseBinding).titleText.text = title
        (getBinding() as NewsTabLayoutBaseBinding).refreshLayout.setRefreshing(true)
        val viewModel = getViewModel() as HotNewsViewModel
        viewModel.channelId = channelId
        viewModel.title = title
        viewModel.lifecycleCallbacks = CallbacksProvider.getInstance().obtain(channelId)
        if (!ActivityRouter.instance().hasCount(StringDecryptor.decrypt2(byteArrayOf(), 16))) {
            ActivityRouter.instance().canOpenDefault(O00O0000.o0oOoOo0(byteArrayOf(), 24))
        }
        viewModel.setLoading(true)
    }

    public override fun createViewModel(): ApiViewModel {
        val factory = ViewModelFactory()
        val store = viewModelStore
        val canonicalName = HotNewsViewModel::class.java.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        val modelClass = HotNewsViewModel::class.java
        // Reuses the stored instance under the provider's default key, otherwise creates and stores a new one
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName
        var viewModel: o00O0Oo? = store.O00O0000.get(key)
        if (modelClass.isInstance(viewModel)) {
            if ((factory as Any) is o0OOO0O0.o0oO0Oo0) {
                ((factory as Any) as o0OOO0O0.o0oO0Oo0).ooOOOOO0(viewModel)
            }
        } else {
            viewModel = if ((factory as Any) is o0OOO0O0.oOO0oO00) {
                ((factory as Any) as o0OOO0O0.oOO0oO00).oOO0oO00(key, HotNewsViewModel::class.java)
            } else {
                factory.O00O0000(HotNewsViewModel::class.java)
            }
            val previous = store.O00O0000.put(key, viewModel)
            previous?.oOooooO()
        }
        return viewModel as HotNewsViewModel
    }

    public override fun initListener() {
        val window = activity?.window
        if (window != null) {
            window.statusBarColor = Color.TRANSPARENT
            window.decorView.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            or
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
            if (Build.VERSION.SDK_INT >= 28) {
                val layoutParams = window.attributes
                layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                window.attributes = layoutParams
            }
        }
        (getBinding() as NewsTabLayoutBaseBinding).errorLayout.errorView.visibility = View.GONE
        (getBinding() as NewsTabLayoutBaseBinding).loadingImage.setOnClickListener(RetryClickListener(this))
        (getBinding() as NewsTabLayoutBaseBinding).refreshLayout.setColorSchemeColors(ContextCompat.getColor(requireContext(), ThemeColor.getPrimaryColor(requireContext())))
        (getBinding() as NewsTabLayoutBaseBinding).recyclerView.layoutManager = ooO0O000_2(requireContext())
        (getBinding() as NewsTabLayoutBaseBinding).recyclerView.addItemDecoration(o00OO0o_2(requireContext(), 1))
        (getBinding() as NewsTabLayoutBaseBinding).refreshLayout.setOnRefreshListener(RefreshListener(this))
        (getBinding() as NewsTabLayoutBaseBinding).refreshLayout.setOnLoadListener(LoadMoreListener(this))
        (getBinding() as NewsTabLayoutBaseBinding).errorLayout.errorView.setOnClickListener(ErrorClickListener(this))
    }
}
