package app.news.hot

import androidx.lifecycle.MutableLiveData
import app.ad.click.loadHotNews
import app.media.model.Slot
import app.news.config.ConfigHolder
import app.ui.base2.ApiViewModel
import app.view.model.ConfigInfo
import app.view.model.LifecycleCallbacks

/**
 * The hot news of a hot word (HotNewsFragment): each page loads through the Baidu content loader that [config]
 * holds, with [title] (the hot word) as its keywords. [listResult] gets each loaded page ([page] tells the first
 * from a further one), [errorResult] each failed load.
 */
class HotNewsViewModel(val config: ConfigHolder) : ApiViewModel() {

    var channelId: String = ""
    var title: String = ""
    var lifecycleCallbacks: LifecycleCallbacks? = null

    val listResult = MutableLiveData<Slot<List<ConfigInfo>>>()
    val errorResult = MutableLiveData<Slot<List<ConfigInfo>>>()

    /** The last page loaded (0 before the first). */
    var page = 0

    /** Loads the first page ([refresh]) or the next one. */
    fun setLoading(refresh: Boolean) {
        val next = if (refresh) 1 else page + 1
        launch {
            val result = config.configLazy.value.loadHotNews(next, title)
            if (result.isSuccess()) {
                page = next
                listResult.postValue(result)
            } else {
                errorResult.postValue(result)
            }
        }
    }
}
