/*
 * Shows a news item with up to three images in a RecyclerView: onCreateViewHolder inflates
 * news_item_news_image3 into a ThreeImageViewHolder, whose bind fills the format and description
 * texts and loads the first three tags as image URLs into image1 to image3. If the item has a
 * cache, it then receives a ViewSnapshot holding the category, the root view and the text views
 * plus the whole image layout, built once per holder.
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
import app.ui.news.databinding.NewsItemNewsImage3Binding
import app.view.model.ConfigInfo
import app.view.model.ViewSnapshot

class NewsImageThreeDelegate(val category: String) : BaseBindingAdapter<ConfigInfo>(){

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.news_item_news_image3, parent, false).root
        return ThreeImageViewHolder(view)
    }


    inner class ThreeImageViewHolder(view: View) : BaseBindingAdapter.BindingViewHolder<Any, ViewDataBinding>(view) {

        // Snapshot of the item's views, built on first use
        val lazyViews = lazy {
            val binding = binding as NewsItemNewsImage3Binding
            ViewSnapshot(
                category,
                view.rootView,
                arrayListOf<View>(binding.formatText, binding.descriptionText, binding.imageLayout),
                ArrayList()
            )
        }

        override fun bind(data: Any) {
            data as ConfigInfo
            val binding = binding as NewsItemNewsImage3Binding
            binding.formatText.text = data.format
            binding.descriptionText.text = data.description
            val tags = data.tags
            // With no tags the whole image row is hidden, and a later item with tags must set it
            // visible again because holders are reused.
            if(tags.isNullOrEmpty()) {
                binding.imageLayout.visibility = View.GONE
            } else {
                binding.imageLayout.visibility = View.VISIBLE
                DefaultImageTransition.getInstance().applyTransitionIn(binding.image1, tags[0])
                // Each slot loads only when a tag exists for it; with two tags image3 is not
                // reloaded and keeps whatever the reused holder last put there.
                if (tags.size > 1) DefaultImageTransition.getInstance().applyTransitionIn(binding.image2, tags[1])
                if (tags.size > 2) DefaultImageTransition.getInstance().applyTransitionIn(binding.image3, tags[2])
            }
            // The snapshot is made on the first bind with a cache and reused afterwards.
            data.cache?.accept(lazyViews.value)
        }

    }
}
