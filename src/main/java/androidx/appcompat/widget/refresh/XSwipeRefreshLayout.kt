package androidx.appcompat.widget.refresh

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import support.recycler.widget.adapter.LoadMoreListener

/**
 * Pull to refresh, and load more: when the list inside (its RecyclerView) is scrolled to its end, the load
 * listener is asked for the next page, once, until [setLoadState] reports how it went. [O000OOO0] is true while
 * that next page loads (the pages do not start a refresh meanwhile).
 */
open class XSwipeRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : SwipeRefreshLayout(context, attrs) {

    /** The load-more states: [NORMAL] may load more, [LOADING] is loading, [NO_MORE] has reached the last page. */
    enum class O00O0000 { NORMAL, LOADING, NO_MORE }

    /** True while the next page loads. */
    @JvmField
    var O000OOO0: Boolean = false

    var loadState: O00O0000 = O00O0000.NORMAL
        private set

    private var loadListener: LoadMoreListener? = null
    private var watched: RecyclerView? = null

    private val scrollWatcher = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                requestMore()
            }
        }
    }

    fun setOnLoadListener(listener: LoadMoreListener?) {
        loadListener = listener
    }

    fun setLoadState(state: O00O0000) {
        loadState = state
        O000OOO0 = state == O00O0000.LOADING
    }

    /** Asks the load listener for the next page unless one is loading, the last page is in, or a refresh runs. */
    fun requestMore() {
        val listener = loadListener ?: return
        if (O000OOO0 || loadState != O00O0000.NORMAL || isRefreshing) return
        setLoadState(O00O0000.LOADING)
        listener.onLoadMore()
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        if (child is RecyclerView && watched == null) {
            watched = child
            child.addOnScrollListener(scrollWatcher)
        }
    }
}
