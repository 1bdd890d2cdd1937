/*
 * Calls requestConfig with true, then reports a fixed message to the view model's status, and
 * refresh must run inside a coroutine.
 */
package app.console

import app.config.model.AppConfigManager
import app.crypto.StringDecryptor
import app.util.Coroutines

class ConsoleRefreshAction(
    private val viewModel: ConsoleViewModel
) {

    suspend fun refresh() {
        val config = AppConfigManager.instance
        config.requestConfig(true)
        Coroutines.report(viewModel.status, StringDecryptor.decrypt(byteArrayOf(), 115))
    }
}
