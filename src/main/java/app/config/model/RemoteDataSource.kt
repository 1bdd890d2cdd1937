package app.config.model

import app.console.crypto.ActionRecord
import app.console.crypto.AppConfig
import app.data.remote.model.ApiResponse
import app.data.remote.model.ServiceRule

/**
 * Where [AppConfigManager] gets its three remote answers from: the app config (appCfg), the activation
 * record (atActive) and the app-version rules (getAppVersions). Each of the first two is fetched, stored
 * and read back from the local cache. Implemented by app.config.impl.AppConfigImpl.
 */
interface RemoteDataSource {
    /** Stores the last activation answer. */
    suspend fun saveConfig(response: ApiResponse<ActionRecord>): Boolean

    /** Fetches the app-version rules. */
    suspend fun getAppVersions(): ApiResponse<List<ServiceRule>>

    /** Fetches the app config. */
    suspend fun getConfig(): ApiResponse<AppConfig>

    /** Stores the last app-config answer. */
    suspend fun writeConfig(response: ApiResponse<AppConfig>): Boolean

    /** The stored app-config answer, null if none is stored or it can't be read. */
    suspend fun readConfig(): ApiResponse<AppConfig>?

    /** The stored activation answer, null if none is stored or it can't be read. */
    suspend fun readCachedVersions(): ApiResponse<ActionRecord>?

    /** Fetches the activation record. */
    suspend fun fetchAppVersions(): ApiResponse<ActionRecord>

    /** When the stored config entry was written (0 if never). */
    fun getExpiryMillis(): Long
}
