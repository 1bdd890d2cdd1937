package app.news.ad.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.view.model.ConfigInfo

/**
 * The click target of a news-feed ad row (NewsAdDelegate): marks the row's item closed (ConfigInfo.enabled, which
 * NewsAdDelegate binds as "all views gone") and rebinds the row.
 */
class AdClickListener(
    private val holder: NewsAdDelegate.AdViewHolder,
    private val delegate: NewsAdDelegate
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val position = holder.bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION) return
        val item = delegate.adapterItems.getOrNull(position) as? ConfigInfo ?: return
        item.enabled = true
        delegate.adapter.notifyItemChanged(position)
    }
}
