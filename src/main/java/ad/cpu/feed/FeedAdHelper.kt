package ad.cpu.feed

import androidx.fragment.app.FragmentActivity
import app.media.model.Consumer
import app.news.ad.adapter.NewsAdDelegate
import app.news.ad.adapter.NewsContainerDelegate
import app.news.ad.adapter.NewsImageDelegate
import app.news.ad.adapter.NewsImageThreeDelegate
import app.news.ad.adapter.NewsVideoAdapter
import app.remote.model.KeyedPair
import app.ui.element.Element2
import app.ui.model.KeyedValue
import app.view.model.ConfigInfo
import app.view.model.LifecycleCallbacks
import support.recycler.widget.adapter.multi.MultiAdapter

/**
 * Sets a news list's adapter up (NewsSingleFragment, HotNewsFragment): [attach] registers the entry views,
 * [load] the list's ad rows.
 */
object FeedAdHelper {

    /**
     * The entries' views, by the entry's layout type (ConfigInfo.type, as the news services set it): 3 a video
     * entry, 4 a three-image entry, 5 a content ad (CpuAdLoader; its brand, logo and download flag), any other an
     * entry with its headline, text and first image (if any).
     * [category] names the list in the views handed to each entry's binder.
     */
    @JvmStatic
    fun attach(activity: FragmentActivity, adapter: MultiAdapter, category: String) {
        adapter.register(ConfigInfo::class)
            .to(NewsImageDelegate(category), NewsImageThreeDelegate(category), NewsVideoAdapter(category), NewsAdDelegate(category))
            .withKotlinClassLinker { _, item ->
                when (item.type) {
                    3 -> NewsVideoAdapter::class
                    4 -> NewsImageThreeDelegate::class
                    5 -> NewsAdDelegate::class
                    else -> NewsImageDelegate::class
                }
            }
    }

    /**
     * The list's ad rows ([KeyedPair] items: the ad placement and the views it is shown with), shown by
     * [NewsContainerDelegate] in the activity's lifecycle; their events go to [callbacks] (FragmentEventCallback).
     */
    @JvmStatic
    fun load(activity: FragmentActivity, adapter: MultiAdapter, callbacks: LifecycleCallbacks?) {
        @Suppress("UNCHECKED_CAST")
        val events = FragmentEventCallback(callbacks, activity) as Consumer<KeyedValue<Element2>>
        adapter.register(KeyedPair::class.java, NewsContainerDelegate(activity, events))
    }
}
