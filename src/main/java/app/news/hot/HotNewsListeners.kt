package app.news.hot

import android.view.View
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.media.model.Slot
import app.view.model.ConfigInfo

/** A loaded page of hot news: the first replaces the list's rows, a further one is added to them. */
class ListResultObserver(val fragment: HotNewsFragment) : Observer<Slot<List<ConfigInfo>>> {
    override fun onChanged(value: Slot<List<ConfigInfo>>) {
        val binding = fragment.binding
        val viewModel = fragment.viewModel as HotNewsViewModel
        binding.refreshLayout.isRefreshing = false
        if (binding.recyclerView.adapter == null) {
            binding.recyclerView.adapter = fragment.adapter
        }
        val list = value.value.orEmpty()
        if (viewModel.page <= 1) {
            fragment.adapter.items = ArrayList<Any>(list)
        } else {
            fragment.adapter.addItems(list)
        }
        binding.refreshLayout.setLoadState(
            if (list.isEmpty()) XSwipeRefreshLayout.O00O0000.NO_MORE else XSwipeRefreshLayout.O00O0000.NORMAL
        )
        binding.errorLayout.errorView.visibility =
            if (fragment.adapter.items.isEmpty()) View.VISIBLE else View.GONE
        viewModel.lifecycleCallbacks?.setAutoRefresh(value.isSuccess())
    }
}

/** A failed load: the list stops loading and, while it has no rows, shows its error view. */
class ErrorObserver(val fragment: HotNewsFragment) : Observer<Slot<List<ConfigInfo>>> {
    override fun onChanged(value: Slot<List<ConfigInfo>>) {
        val binding = fragment.binding
        binding.refreshLayout.isRefreshing = false
        binding.refreshLayout.setLoadState(XSwipeRefreshLayout.O00O0000.NORMAL)
        if (fragment.adapter.items.isEmpty()) {
            binding.errorLayout.errorView.visibility = View.VISIBLE
        }
        (fragment.viewModel as HotNewsViewModel).lifecycleCallbacks?.setAutoRefresh(false)
    }
}

/** The loading image: loads again. */
class RetryClickListener(val fragment: HotNewsFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.showLoading()
    }
}

/** The error view: loads again. */
class ErrorClickListener(val fragment: HotNewsFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.showLoading()
    }
}

/** Pull to refresh: loads the first page again. */
class RefreshListener(val fragment: HotNewsFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.showLoading()
    }
}

/** The end of the list: loads the next page. */
class LoadMoreListener(val fragment: HotNewsFragment) : support.recycler.widget.adapter.LoadMoreListener {
    override fun onLoadMore() {
        (fragment.viewModel as HotNewsViewModel).setLoading(false)
    }
}
