package ad.cpu.feed

import androidx.fragment.app.FragmentActivity
import app.news.ad.adapter.NewsImageDelegate
import app.news.ad.adapter.NewsImageThreeDelegate
import app.news.ad.adapter.NewsVideoAdapter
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
     * entry, 4 a three-image entry, any other an entry with its headline, text and first image (if any).
     * [category] names the list in the views handed to each entry's binder.
     */
    @JvmStatic
    fun attach(activity: FragmentActivity, adapter: MultiAdapter, category: String) {
        adapter.register(ConfigInfo::class)
            .to(NewsImageDelegate(category), NewsImageThreeDelegate(category), NewsVideoAdapter(category))
            .withKotlinClassLinker { _, item ->
                when (item.type) {
                    3 -> NewsVideoAdapter::class
                    4 -> NewsImageThreeDelegate::class
                    else -> NewsImageDelegate::class
                }
            }
    }

    /**
     * The list's ad rows, whose events go to [callbacks] (FragmentEventCallback): they come with the news ad layer
     * (app.news.ad.adapter.NewsContainerDelegate, area D), which is not in this build, so the lists hold no ad rows
     * and there is nothing to register yet.
     */
    @JvmStatic
    fun load(activity: FragmentActivity, adapter: MultiAdapter, callbacks: LifecycleCallbacks?) {
    }
}
