package app.ui.base2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

open class ApiViewModel : ViewModel() {

    // Runs the block in this view model's scope; a failure is only printed.
    fun <T> launch(block: suspend () -> T): Job {
        return viewModelScope.launch {
            try {
                block.invoke()
            }catch (t:Throwable){
                t.printStackTrace()
            }
        }
    }
}
