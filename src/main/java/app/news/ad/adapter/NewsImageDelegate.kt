/*
 * Shows a news item with one image in a RecyclerView: onCreateViewHolder inflates
 * news_item_news_image and wraps its root in a ViewHolder, whose bind copies a ConfigInfo's format
 * and description into the texts and loads its first tag as the image URL. If the item has a
 * cache, it then receives a ViewSnapshot of the category, root view and three content views.
 */
package app.news.ad.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.image.transition.DefaultImageTransition
import app.ui.base.list.BaseBindingAdapter
import app.ui.news.R
import app.ui.news.databinding.NewsItemNewsImageBinding
import app.view.model.ConfigInfo
import app.view.model.ViewSnapshot

class NewsImageDelegate(val category: String) : BaseBindingAdapter<ConfigInfo>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.news_item_news_image, parent, false).root
        return ViewHolder(view)
    }


    inner class ViewHolder(view: View) : BindingViewHolder<Any, ViewDataBinding>(view) {

        // Snapshot of the item's views, built on first use
        val lazyViews = lazy {
            // Runs only when a bound item has a cache, and the holder is reused, so later binds
            // pass that same snapshot object.
            val binding = binding as NewsItemNewsImageBinding
            ViewSnapshot(
                category,
                view.rootView,
                arrayListOf<View>(binding.formatText, binding.descriptionText, binding.image),
                ArrayList()
            )
        }

        override fun bind(data: Any) {
            data as ConfigInfo
            val binding = binding as NewsItemNewsImageBinding
            binding.formatText.text = data.format
            binding.descriptionText.text = data.description
            // A null or empty tag list gives an empty URL, so the image transition is still
            // applied instead of skipped.
            val url = data.tags?.takeIf {
                it.isNotEmpty()
            }?.get(0) ?: ""
            DefaultImageTransition.getInstance().applyTransitionIn(binding.image, url)
            data.cache?.accept(lazyViews.value)
        }

    }


}
