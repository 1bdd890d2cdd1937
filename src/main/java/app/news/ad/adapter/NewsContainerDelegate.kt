/*
 * Hosts each keyed item in a full-width FrameLayout created in code. On its first bind, the item's
 * data becomes an Element2, and ActivityRouter resolves that into a CardPresenter. The presenter
 * is stored in the item's extras. Later binds reuse that stored presenter through onTransition
 * instead of resolving again, so the presenter follows the item rather than the recycled holder.
 */
package app.news.ad.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import androidx.lifecycle.LifecycleOwner
import com.drakeet.multitype.ItemViewBinder
import app.ui.news.R
import app.remote.model.KeyedPair
import app.navigation.router.ActivityRouter
import app.ui.host.CardPresenter
import app.ui.model.KeyedValue
import app.ui.element.Element2
import app.ui.host.CardHost
import app.core.sdk.navigation.router.target.ViewGroupHost
import app.media.model.Consumer
import lib.text.decode.runtime.StringCipher

class NewsContainerDelegate(val host: LifecycleOwner, val adFactory: Consumer<KeyedValue<Element2>>) : ItemViewBinder<KeyedPair, RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater, group: ViewGroup,
    ): RecyclerView.ViewHolder {
        val frameLayout = FrameLayout(group.context)
        frameLayout.id = R.id.news_container_layout
        frameLayout.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return ContainerHolder(frameLayout)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: KeyedPair) {
        val viewHolder = holder as ContainerHolder
        val pair = item as KeyedPair
        val render: CardPresenter? = pair.extras
        if (render == null) {

            val elementSpec = Element2(
                pair.key,
                host,
                pair.first,
            )
            // The parent is set before resolve so the router sees a complete spec.
            elementSpec.parent = pair.second

            // Storing the result routes later binds to the else branch; a null result means the
            // next bind resolves again.
            pair.extras = ActivityRouter.instance.resolve(
                elementSpec,
                viewHolder.adViewBinder,
                adFactory
            )
        } else {
            // Passes the current holder's host, since a rebind may use a different recycled
            // holder.
            render.onTransition(viewHolder.adViewBinder, pair.first,
                pair.second)
        }
    }

    class ContainerHolder(view: View) :
        RecyclerView.ViewHolder(view) {

        val container: FrameLayout = view as FrameLayout

        /**
         * Created once per holder and wrapping that holder's container.
         */
        val adViewBinder: CardHost = ViewGroupHost(container)
    }

    companion object {
        /**
         * Runs once when the class loads; the decoded value is discarded.
         */
        init {
            StringCipher.decode(byteArrayOf(), 174)
        }
    }

}
