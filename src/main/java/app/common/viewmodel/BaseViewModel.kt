package app.common.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/**
 * A view model that is itself a coroutine scope: its jobs run in [viewModelScope] and end when it is cleared.
 * [showError] passes an error message to the page through [error].
 */
open class BaseViewModel : ViewModel(), CoroutineScope {
    override val coroutineContext: CoroutineContext
        get() = viewModelScope.coroutineContext

    val error = MutableLiveData<String>()

    fun showError(message: String) {
        error.postValue(message)
    }
}
