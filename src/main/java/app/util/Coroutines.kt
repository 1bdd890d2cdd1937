package app.util

import androidx.lifecycle.MutableLiveData

/** Reports from coroutine jobs: [report] posts a status message (from any thread) to the page's [MutableLiveData]. */
object Coroutines {
    fun report(status: MutableLiveData<String>, message: String) {
        status.postValue(message)
    }
}
