package app.console

import app.cache.prefs.ExternalCacheHelper
import app.core.ui.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import core.lifecycle.LiveDataHolder

class ConsoleViewModel : BaseViewModel() {
    val enabled = LiveDataHolder<Boolean>()

    override suspend fun syncData() {
        withContext(Dispatchers.IO) {
            enabled.update(ExternalCacheHelper.isCacheAvailable())
        }
    }
}
