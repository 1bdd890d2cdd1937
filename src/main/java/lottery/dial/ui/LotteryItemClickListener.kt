package lottery.dial.ui

import android.view.View
import app.lottery.model.LotteryState
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener

/**
 * A tap on a reward's button in the list: the page marks a reward `received` when its draws reach the target, and
 * the adapter then enables the button. The tap takes it: its gold (its total, which the adapter calls the money) is
 * added and the mark is cleared, so the button shows the reward as taken; the state is saved.
 */
class LotteryItemClickListener(private val fragment: LotteryDialFragment) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItem(position) as? LotteryState.LotteryItem ?: return
        if (!item.received) return
        item.received = false
        adapter.notifyItemChanged(position)
        val model = fragment.lotteryViewModel
        model.saveState(model.lotteryState.value)
        fragment.takeGold(item.total)
    }
}
