/*
 * Binds a news-feed ad row from a ConfigInfo. The delegate inflates the row layout, and each
 * holder wires a click listener once. On each bind, a true enabled flag hides every view in the
 * row. Otherwise the bind shows the views and fills them with format, icon, caption, button text
 * and cover image. When the item carries a cache, bind passes it a ViewSnapshot of the row's
 * views. That snapshot is built lazily once per holder and reused across rebinds.
 */
package app.news.ad.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import app.ui.base.list.BaseBindingAdapter
import app.ui.news.R
import app.ui.news.databinding.ItemNewsAdBinding
import app.view.model.ConfigInfo
import app.view.model.ViewSnapshot
import app.image.transition.DefaultImageTransition
import app.crypto.StringDecryptor
import app.util.common.delegate.lazy.impl.Lazies
import lib.text.decode.runtime.StringCipher

class NewsAdDelegate(val placementId: String) :
    BaseBindingAdapter<ConfigInfo>() {

    /**
     * Inflates without attaching to the parent, because RecyclerView attaches item views itself.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        return AdViewHolder(inflater.inflate(R.layout.news_item_news_ad, group, false))
    }

    /**
     * Every binding access casts to ItemNewsAdBinding, so this holder only works with views
     * inflated from the news ad layout.
     */
    inner class AdViewHolder(view: View) : BindingViewHolder<Any, ViewDataBinding>(view) {

        /**
         * Holds one snapshot per holder, built from this holder's views; it stays valid across
         * rebinds because the views never change.
         */
        val lazyModel: Lazy<ViewSnapshot>

        init {
            (binding as ItemNewsAdBinding).clickTarget.setOnClickListener(AdClickListener(this, this@NewsAdDelegate))
            // Built only on first access, which happens only in bind's non-enabled branch when a
            // cache is present. It takes the placement id, the root view and two view lists: five
            // content views in one list and the sponsor text in the other.
            lazyModel = Lazies.fastLazy {
                ViewSnapshot(
                    placementId,
                    view.rootView,
                    arrayListOf(
                        (binding as ItemNewsAdBinding).formatText,
                        (binding as ItemNewsAdBinding).iconImage,
                        (binding as ItemNewsAdBinding).captionText,
                        (binding as ItemNewsAdBinding).coverImage,
                        (binding as ItemNewsAdBinding).actionButton,
                    ),
                    arrayListOf(
                        (binding as ItemNewsAdBinding).sponsorText,
                    )
                )
            }
        }

        override fun bind(value: Any) {
            // Any other item type throws a ClassCastException here.
            val configInfo = value as ConfigInfo
            val enabled = configInfo.enabled
            // The true branch only hides views; it sets no text or images, so leftover content
            // from an earlier bind stays in the hidden views.
            if (enabled) {
                (binding as ItemNewsAdBinding).formatText.visibility = View.GONE
                (binding as ItemNewsAdBinding).iconImage.visibility = View.GONE
                (binding as ItemNewsAdBinding).adBadge.visibility = View.GONE
                (binding as ItemNewsAdBinding).captionText.visibility = View.GONE
                (binding as ItemNewsAdBinding).sponsorText.visibility = View.GONE
                (binding as ItemNewsAdBinding).coverImage.visibility = View.GONE
                (binding as ItemNewsAdBinding).actionButton.visibility = View.GONE
                (binding as ItemNewsAdBinding).clickTarget.visibility = View.GONE
            } else {
                (binding as ItemNewsAdBinding).formatText.visibility = View.VISIBLE
                (binding as ItemNewsAdBinding).iconImage.visibility = View.VISIBLE
                (binding as ItemNewsAdBinding).adBadge.visibility = View.VISIBLE
                (binding as ItemNewsAdBinding).captionText.visibility = View.VISIBLE
                (binding as ItemNewsAdBinding).sponsorText.visibility = View.VISIBLE
                (binding as ItemNewsAdBinding).coverImage.visibility = View.VISIBLE
                (binding as ItemNewsAdBinding).actionButton.visibility = View.VISIBLE
                (binding as ItemNewsAdBinding).clickTarget.visibility = View.VISIBLE
                val format = configInfo.format
                val formatEmpty = format.isNullOrEmpty()
                // A null or empty format hides the label, so a blank label never takes space.
                if (formatEmpty) {
                    (binding as ItemNewsAdBinding).formatText.visibility = View.GONE
                } else {
                    (binding as ItemNewsAdBinding).formatText.visibility = View.VISIBLE
                    (binding as ItemNewsAdBinding).formatText.text = format
                }
                // Takes the first tag as the icon key, or an empty string for null or empty tags;
                // for example, tags ["a","b"] give "a".
                val tag = configInfo.tags.let {
                    if (!it.isNullOrEmpty()) {
                        return@let it[0]
                    } else {
                        ""
                    }
                }
                DefaultImageTransition.getInstance()
                    .applyTransitionIn((binding as ItemNewsAdBinding).iconImage, tag)
                (binding as ItemNewsAdBinding).captionText.text =
                    configInfo.caption ?: StringDecryptor.decrypt(byteArrayOf(), 43)

                (binding as ItemNewsAdBinding).actionButton.text = if(configInfo.hidden) {
                    // The hidden flag selects which of two decoded strings the action button
                    // shows.
                    StringDecryptor.decrypt(byteArrayOf(), 34)
                }else {
                    StringCipher.decode(byteArrayOf(), 106)
                }
                // A null token is passed on as an empty string.
                DefaultImageTransition.getInstance().applyTransitionIn(
                    (binding as ItemNewsAdBinding).coverImage,
                    configInfo.token ?: ""
                )

                val cache =
                    configInfo.cache
                // With no cache, the snapshot is never built.
                cache?.accept(lazyModel.value)
            }
        }
    }

}
