package app.core.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Base of the console's view models: [syncData] reloads what the page shows ([load] runs it); [status] carries the
 * last status message a job reported (app.util.Coroutines.report).
 */
open class BaseViewModel : ViewModel() {

    val status = MutableLiveData<String>()

    open suspend fun syncData() {
    }

    suspend fun load() = syncData()
}
