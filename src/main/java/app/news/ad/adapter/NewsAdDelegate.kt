package app.news.ad.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.ui.base.list.BaseBindingAdapter
import app.platform.news.feed.R
import app.platform.news.feed.databinding.NewsItemNewsAdBinding
import app.view.model.ConfigInfo
import app.view.model.ViewSnapshot
import app.image.transition.DefaultImageTransition
import app.crypto.StringDecryptor
import app.util.common.delegate.lazy.impl.Lazies
import lib.text.decode.runtime.StringCipher

class NewsAdDelegate(val placementId: String) :
    BaseBindingAdapter<ConfigInfo>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        return AdViewHolder(inflater.inflate(R.layout.news_item_news_ad, group, false))
    }

    inner class AdViewHolder(view: View) : BindingViewHolder(view) {

        val lazyModel: Lazy<ViewSnapshot>

        init {
            (binding as NewsItemNewsAdBinding).clickTarget.setOnClickListener(AdClickListener(this, this@NewsAdDelegate))
            lazyModel = Lazies.fastLazy {
                ViewSnapshot(
                    placementId,
                    view.rootView,
                    arrayListOf(
                        (binding as NewsItemNewsAdBinding).formatText,
                        (binding as NewsItemNewsAdBinding).iconImage,
                        (binding as NewsItemNewsAdBinding).captionText,
                        (binding as NewsItemNewsAdBinding).coverImage,
                        (binding as NewsItemNewsAdBinding).actionButton,
                    ),
                    arrayListOf(
                        (binding as NewsItemNewsAdBinding).sponsorText,
                    )
                )
            }
        }

        override fun bind(value: Any) {
            val configInfo = value as ConfigInfo
            val enabled = configInfo.enabled
            if (enabled) {
                (binding as NewsItemNewsAdBinding).formatText.visibility = View.GONE
                (binding as NewsItemNewsAdBinding).iconImage.visibility = View.GONE
                (binding as NewsItemNewsAdBinding).adBadge.visibility = View.GONE
                (binding as NewsItemNewsAdBinding).captionText.visibility = View.GONE
                (binding as NewsItemNewsAdBinding).sponsorText.visibility = View.GONE
                (binding as NewsItemNewsAdBinding).coverImage.visibility = View.GONE
                (binding as NewsItemNewsAdBinding).actionButton.visibility = View.GONE
                (binding as NewsItemNewsAdBinding).clickTarget.visibility = View.GONE
            } else {
                (binding as NewsItemNewsAdBinding).formatText.visibility = View.VISIBLE
                (binding as NewsItemNewsAdBinding).iconImage.visibility = View.VISIBLE
                (binding as NewsItemNewsAdBinding).adBadge.visibility = View.VISIBLE
                (binding as NewsItemNewsAdBinding).captionText.visibility = View.VISIBLE
                (binding as NewsItemNewsAdBinding).sponsorText.visibility = View.VISIBLE
                (binding as NewsItemNewsAdBinding).coverImage.visibility = View.VISIBLE
                (binding as NewsItemNewsAdBinding).actionButton.visibility = View.VISIBLE
                (binding as NewsItemNewsAdBinding).clickTarget.visibility = View.VISIBLE
                val format = configInfo.format
                val formatEmpty = format.isNullOrEmpty()
                if (formatEmpty) {
                    (binding as NewsItemNewsAdBinding).formatText.visibility = View.GONE
                } else {
                    (binding as NewsItemNewsAdBinding).formatText.visibility = View.VISIBLE
                    (binding as NewsItemNewsAdBinding).formatText.text = format
                }
                val tag = configInfo.tags.let {
                    if (!it.isNullOrEmpty()) {
                        return@let it[0]
                    } else {
                        ""
                    }
                }
                DefaultImageTransition.getInstance()
                    .transition((binding as NewsItemNewsAdBinding).iconImage, tag)
                (binding as NewsItemNewsAdBinding).captionText.text =
                    configInfo.caption ?: StringDecryptor.decrypt(byteArrayOf(), 43)

                (binding as NewsItemNewsAdBinding).actionButton.text = if(configInfo.hidden) {
                    StringDecryptor.decrypt(byteArrayOf(), 34)
                }else {
                    StringCipher.decode(byteArrayOf(), 106)
                }
                DefaultImageTransition.getInstance().transition(
                    (binding as NewsItemNewsAdBinding).coverImage,
                    configInfo.token ?: ""
                )

                val cache =
                    configInfo.cache
                cache?.accept(lazyModel.value)
            }
        }
    }

}
