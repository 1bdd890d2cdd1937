package app.news.single

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.cache.store.CacheRegistry
import app.media.model.Slot
import app.news.config.ResourceInit
import app.remote.model.KeyedPair
import app.view.model.ConfigInfo
import app.view.model.LifecycleCallbacks
import app.ui.base2.ApiViewModel

/**
 * The list of one news channel (NewsSingleFragment): [newsList] gets the first page of each load or refresh,
 * [newsItemLiveData] each further page; both are loaded by NewsLoadBlock through the news service the news config
 * picks (app.news.cache2.NewsLoadManager).
 */
class NewsSingleViewModel(val resources: ResourceInit) : ApiViewModel() {

    val newsList = MutableLiveData<Slot<List<ConfigInfo>>>()

    val newsItemLiveData = MutableLiveData<Slot<List<ConfigInfo>>>()

    /** The last page loaded (0 before the first). */
    var page = 0

    /** The channel's slot: the key of its callbacks and of its ad rows. */
    private var slot = ""

    /** Entries since the last ad row, and the ad rows so far (counted across the pages of one load). */
    private var sinceAd = 0
    private var adRows = 0

    /** The callbacks registered for the channel's news slot (app.cache.store.CacheRegistry), if any. */
    fun getFetchHandler(newsId: String): LifecycleCallbacks? {
        slot = newsId
        return CacheRegistry.instance.getEntry(newsId)
    }

    /**
     * The rows the list shows for a loaded page ([refresh]: the first page, replacing the rows; else a further page):
     * the entries and, while news ads are on (CacheRegistry.loaded, from the remote config), an ad row of the
     * channel's slot ([KeyedPair], shown by NewsContainerDelegate) after the first [CacheRegistry.level] entries and
     * then after every [CacheRegistry.limit] more.
     */
    fun buildItems(context: Context, refresh: Boolean, items: List<ConfigInfo>): List<Any> {
        if (refresh) {
            sinceAd = 0
            adRows = 0
        }
        val registry = CacheRegistry.instance
        val rows = ArrayList<Any>(items.size + 4)
        for (item in items) {
            rows.add(item)
            sinceAd++
            if (registry.loaded && registry.limit > 0 && sinceAd >= (if (adRows == 0) registry.level else registry.limit)) {
                rows.add(KeyedPair(slot, null, null))
                sinceAd = 0
                adRows++
            }
        }
        return rows
    }
}
