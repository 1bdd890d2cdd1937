package app.news.single

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.cache.store.CacheRegistry
import app.media.model.Slot
import app.news.config.ResourceInit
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

    /** The callbacks registered for the channel's news slot (app.cache.store.CacheRegistry), if any. */
    fun getFetchHandler(newsId: String): LifecycleCallbacks? = CacheRegistry.instance.getEntry(newsId)

    /**
     * The rows the list shows for a loaded page ([refresh]: the first page, replacing the rows; else a further page):
     * the entries themselves. The ad rows between entries come with the news ad layer (app.news.ad.adapter,
     * NewsContainerDelegate), which is not in this build.
     */
    fun buildItems(context: Context, refresh: Boolean, items: List<ConfigInfo>): List<Any> = ArrayList<Any>(items)
}
