/*
 * Base for ad list adapters whose view holders expose an optional container, subtitle, title and
 * image view through overridable getters. Each holder's viewsProvider gathers the views those
 * getters return, and bind keeps the item as a StringTable.
 */
package newsfeed.ad.viewholder

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.common.base.utils.android.view.ViewHelper.createLazy
import app.ui.base.list.BaseBindingAdapter
import app.ui.model.StringTable
import androidx.databinding.ViewDataBinding

abstract class BaseAdAdapter : BaseBindingAdapter<StringTable>() {

    abstract class BaseAdViewHolder<DB : ViewDataBinding>(rootView: View) :
        BaseBindingAdapter.BindingViewHolder<Any?, DB>(rootView) {

        /**
         * Views are added in the order container, subtitle, title, image, and any getter returning
         * null is skipped.
         */
        val viewsProvider = createLazy {
            val viewList: MutableList<View?> = ArrayList()
            getContainerView()?.let { viewList.add(it) }
            getSubtitleView()?.let { viewList.add(it) }
            getTitleView()?.let { viewList.add(it) }
            getImageView()?.let { viewList.add(it) }
            viewList
        }

        private lateinit var boundItem: StringTable

        override fun bind(`object`: Any?) {
            // The cast throws if the item is null or not a StringTable.
            boundItem = `object` as StringTable
        }

        abstract fun getContainerView(): ViewGroup?

        open fun getImageView(): ImageView? {
            return null
        }

        open fun getTitleView(): TextView? {
            return null
        }

        open fun getSubtitleView(): TextView? {
            return null
        }
    }
}
