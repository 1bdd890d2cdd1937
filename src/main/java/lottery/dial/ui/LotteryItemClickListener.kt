package lottery.dial.ui

import android.view.View
import app.lottery.model.LotteryState
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener

/**
 * A tap on a reward's button in the list: a reward whose draws are all done and not yet taken is taken (its gold is
 * its total), marked taken and saved.
 */
class LotteryItemClickListener(private val fragment: LotteryDialFragment) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItem(position) as? LotteryState.LotteryItem ?: return
        if (item.received || item.current < item.total) return
        item.received = true
        adapter.notifyItemChanged(position)
        val model = fragment.lotteryViewModel
        model.saveState(model.lotteryState.value)
        fragment.takeGold(item.total)
    }
}
