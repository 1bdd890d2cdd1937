/*
 * Adapter for the media-picture ad template: it inflates news_ad_tmpl_media_pic and returns a
 * holder whose container, image, title and subtitle getters all point at the matching binding
 * views. Its viewsProvider list therefore has four entries.
 */
package newsfeed.ad.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.media.model.Consumer
import app.ui.model.KeyedValue
import app.ui.element.Element2
import app.ui.news.R
import app.ui.news.databinding.AdTmplMediaPicBinding

class MediaPicAdAdapter(
    val holderProvider: Consumer<KeyedValue<Element2>>
) : BaseAdAdapter() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // The parent is used only for layout parameters; RecyclerView attaches the view, hence
        // false.
        val view = inflater.inflate(R.layout.news_ad_tmpl_media_pic, parent, false)
        return MediaPicViewHolder(view)
    }

    /**
     * Being inner, the holder can reach the enclosing adapter's members such as holderProvider.
     */
    inner class MediaPicViewHolder(view: View) :
        BaseAdViewHolder<AdTmplMediaPicBinding>(view) {

        override fun getContainerView(): ViewGroup {
            return binding.container
        }

        override fun getImageView(): ImageView {
            return binding.image
        }

        override fun getTitleView(): TextView {
            return binding.title
        }

        override fun getSubtitleView(): TextView {
            return binding.subtitle
        }
    }
}
