/*
 * Inflates and binds list rows for video news items, showing each item's format, description and
 * first tag as an image. Each view holder keeps one lazily made ViewSnapshot of its row, which it
 * passes to the item's cache when the item is bound.
 */
package app.news.ad.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.coroutines.Coroutines
import app.image.transition.DefaultImageTransition
import app.news.binding.R
import app.ui.base.list.BaseBindingAdapter
import app.ui.news.databinding.NewsVideoBinding
import app.view.model.ConfigInfo
import app.view.model.ViewSnapshot

class NewsVideoAdapter(val category: String): BaseBindingAdapter<ConfigInfo>() {
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        group: ViewGroup,
    ): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView attaches the row itself.
        val view = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.news_item_news_video, group, false).root
        return NewsVideoViewHolder(view)
    }

    inner class NewsVideoViewHolder(view: View) : BindingViewHolder<Any, ViewDataBinding>(view) {
        /**
         * The snapshot lists the format, image and description views in that order, and its last
         * list starts empty.
         */
        val lazyModel = Coroutines.createLazy {
            ViewSnapshot(
                category,
                view.rootView,
                arrayListOf((binding as NewsVideoBinding).formatView,
                    (binding as NewsVideoBinding).imageView,
                    (binding as NewsVideoBinding).descriptionView),
                arrayListOf()
            )
        }

        override fun bind(data: Any) {
            // A non-ConfigInfo item makes this cast throw ClassCastException.
            data as ConfigInfo
            (binding as NewsVideoBinding).formatView.text = data.format
            (binding as NewsVideoBinding).descriptionView.text = data.description

            // A null or empty tag list falls back to an empty string.
            val image = data.tags?.firstOrNull() ?: ""
            DefaultImageTransition.getInstance().applyTransitionIn((binding as NewsVideoBinding).imageView, image)

            // With no cache, the snapshot value is never read here.
            data.cache?.accept(lazyModel.value)
        }
    }
}
