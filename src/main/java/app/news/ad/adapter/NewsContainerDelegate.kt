package app.news.ad.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import app.router.base.ItemDelegate
import app.platform.news.feed.R
import app.remote.model.KeyedPair
import app.platform.common.ads.core.AdManager
import app.platform.common.ads.core.render.ElementRenderer
import app.ui.model.KeyedValue
import app.platform.common.ads.core.element.spec.ElementSpec
import app.platform.common.ads.core.binder.AdViewBinder
import app.platform.common.ads.core.binder.AdViewBinders
import app.media.model.Consumer
import lib.navigation.RouteHost
import lib.text.decode.runtime.StringCipher

class NewsContainerDelegate(val host: RouteHost, val adFactory: Consumer<KeyedValue<ElementSpec>>) : ItemDelegate() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater, group: ViewGroup,
    ): RecyclerView.ViewHolder {
        val frameLayout = FrameLayout(group.context)
        frameLayout.id = R.id.news_container_layout
        frameLayout.layoutParams = FrameLayout.LayoutParams(-1, -2)
        return ContainerHolder(frameLayout)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        val viewHolder = holder as ContainerHolder
        val pair = item as KeyedPair
        val render: ElementRenderer? = pair.extras
        if (render == null) {

            val elementSpec = ElementSpec(
                pair.second,
                host,
                pair.first,
            )
            elementSpec.parent = pair.third

            pair.extras = AdManager.getInstance().resolve(
                elementSpec,
                viewHolder.adViewBinder,
                adFactory
            )
        } else {
            render.update(viewHolder.adViewBinder, pair.first,
                pair.third)
        }
    }

    class ContainerHolder(view: View) :
        RecyclerView.ViewHolder(view) {

        val container: FrameLayout = view as FrameLayout

        val adViewBinder: AdViewBinder = AdViewBinders.of(container)
    }

    companion object {
        init {
            StringCipher.decode(byteArrayOf(), 174)
        }
    }

}
