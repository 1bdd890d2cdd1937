/*
 * Adapter for the model ad template: it inflates news_ad_tmpl_model and returns a holder that
 * overrides only getContainerView. The image, title and subtitle getters keep their null defaults,
 * so the holder's viewsProvider list holds just the binding's container.
 */
package newsfeed.ad.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.media.model.Consumer
import app.ui.model.KeyedValue
import app.ui.element.Element2
import app.ui.news.R
import app.ui.news.databinding.AdTmplModelBinding

class ModelAdAdapter(
    val holderProvider: Consumer<KeyedValue<Element2>>
) : BaseAdAdapter() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.news_ad_tmpl_model, parent, false)
        return ModelViewHolder(view)
    }

    inner class ModelViewHolder(view: View) :
        BaseAdViewHolder<AdTmplModelBinding>(view) {

        override fun getContainerView(): ViewGroup {
            return binding.container
        }
    }
}
