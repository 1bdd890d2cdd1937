/*
 * Turns each config response's tags TTL into TimeAbState.lastTimestamp, then re-evaluates the
 * state.
 */
package app.calneria

import androidx.lifecycle.Observer
import app.console.crypto.AppConfig
import app.data.remote.model.ApiResponse

object TimeAbConfigObserver : Observer<ApiResponse<*>?> {

    override fun onChanged(response: ApiResponse<*>?) {
        response?.data?.let { data ->
            (data as AppConfig).tags?.let { tags ->
                TimeAbState.lastTimestamp = (tags.ttlText.toLongOrNull() ?: 86400L) * 1000L
                TimeAbState.refresh()
            }
        }
    }

}
