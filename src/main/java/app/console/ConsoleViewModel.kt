/*
 * Holds console state for the UI. syncData refreshes enabled from the external cache check on the
 * IO dispatcher. consoleLogOpen starts from the current log setting.
 */
package app.console

import app.cache.prefs.ExternalCacheHelper
import app.core.ui.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import core.lifecycle.LiveDataHolder
import core.log.LogSettings

class ConsoleViewModel : BaseViewModel() {
    val enabled = LiveDataHolder<Boolean>()
    val consoleLogOpen = LiveDataHolder(LogSettings.getInstance().consoleEnabled)

    override suspend fun syncData() {
        withContext(Dispatchers.IO) {
            enabled.update(ExternalCacheHelper.isCacheAvailable())
        }
    }
}
