package app.news.single

import app.news.cache2.NewsLoadManager
import app.view.model.StringPair
import kotlin.coroutines.Continuation

/**
 * Loads a page of a news channel for [viewModel] (run by its launch): [refresh] loads the first page into
 * newsList, else the next page into newsItemLiveData. [item] is the channel (null: the hot list).
 * [completion] is unused (the Java callers pass null).
 */
class NewsLoadBlock(
    private val refresh: Boolean,
    private val viewModel: NewsSingleViewModel,
    private val item: StringPair?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend () -> Unit {

    override suspend fun invoke() {
        val page = if (refresh) 1 else viewModel.page + 1
        val result = NewsLoadManager.instance.loadNews(item, page)
        if (result.isSuccess()) {
            viewModel.page = page
        }
        if (refresh) {
            viewModel.newsList.postValue(result)
        } else {
            viewModel.newsItemLiveData.postValue(result)
        }
    }
}
