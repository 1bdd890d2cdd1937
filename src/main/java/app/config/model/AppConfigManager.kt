package app.config.model

import ads.nativeview.log.util.debugLog
import app.config2.ServerConfig
import app.console.crypto.ActionRecord
import app.console.crypto.AppConfig
import app.crypto.StringDecryptor
import app.data.remote.model.ApiResponse
import app.storage.SharedPrefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000

class AppConfigManager {

    val configHolder: RemoteDataSource by lazy(HolderFactory)

    private val mutableAppVersions = MutableLiveData<ApiResponse<AppConfig>>()
    @JvmField
    val appVersions: LiveData<ApiResponse<AppConfig>> = mutableAppVersions

    private val mutableConfig = MutableLiveData<ApiResponse<ActionRecord?>>()
    @JvmField
    val config: LiveData<ApiResponse<ActionRecord?>> = mutableConfig


    fun currentAppVersions(): ApiResponse<AppConfig>? = mutableAppVersions.value

    fun currentConfig(): ApiResponse<ActionRecord?>? = mutableConfig.value


    suspend fun requestConfig(isRegistered: Boolean): Boolean {
        debugLog(
            ServerConfig,
            StringDecryptor.decrypt(byteArrayOf(), 117),
            StringDecryptor.decrypt(byteArrayOf(), 27) + isRegistered
        )


        var versions: ApiResponse<AppConfig>? = null

        if (!isRegistered) {

            // Load the previously stored value
            versions = configHolder.readConfig()
            debugLog(ServerConfig, O00O0000.o0oOoOo0(byteArrayOf(), 43), O00O0000.o0oOoOo0(byteArrayOf(), 251) + versions)
        } // if

        // If a valid value was loaded, do not perform a new request
        if (versions?.isSuccess() != true) {

            // Request the config from the server
            versions = configHolder.getConfig()

            if (versions.isSuccess()) {

                val now = System.currentTimeMillis()
                SharedPrefs.put(O00O0000.o0oOoOo0(byteArrayOf(), 38), now)

                val status = configHolder.writeConfig(versions)
                debugLog(ServerConfig, O00O0000.o0oOoOo0(byteArrayOf(), 93), O00O0000.o0oOoOo0(byteArrayOf(), 0) + status)
            } // if
        } // if

        // Publish the result unless a held value would be replaced by a failed one
        if (currentAppVersions() == null || versions?.isSuccess() == true) {

            withContext(Dispatchers.Main) {
                mutableAppVersions.value = versions
            } // withContext
        } // if

        debugLog(ServerConfig, StringDecryptor.decrypt(byteArrayOf(), 56), StringDecryptor.decrypt(byteArrayOf(), 126) + versions)
        return (versions != null)
    }


    suspend fun requestAutoConfig(isRegistered: Boolean): Boolean {
        debugLog(ServerConfig, O00O0000.o0oOoOo0(byteArrayOf(), 142), O00O0000.o0oOoOo0(byteArrayOf(), 25) + isRegistered)


        var versions: ApiResponse<ActionRecord?>? = null

        if (!isRegistered) {

            // Load the previously stored value
            versions = configHolder.readCachedVersions()
            debugLog(ServerConfig, O00O0000.o0oOoOo0(byteArrayOf(), 143), O00O0000.o0oOoOo0(byteArrayOf(), 77) + versions?.code)
        } // if

        // If a valid value was loaded, do not perform a new request
        if (versions?.isSuccess() != true) {

            // Request the config from the server
            versions = configHolder.fetchAppVersions()

            if (versions.isSuccess()) {

                val now = System.currentTimeMillis()
                SharedPrefs.put(StringDecryptor.decrypt(byteArrayOf(), 164), now)

                val status = configHolder.saveConfig(versions)
                debugLog(ServerConfig, O00O0000.o0oOoOo0(byteArrayOf(), 208), StringDecryptor.decrypt(byteArrayOf(), 151) + status)
            } // if
        } // if

        // Publish the result unless a held value would be replaced by a failed one
        if (currentConfig() == null || versions?.isSuccess() == true) {

            withContext(Dispatchers.Main) {
                mutableConfig.value = versions
            } // withContext
        } // if

        debugLog(ServerConfig, StringDecryptor.decrypt(byteArrayOf(), 91), O00O0000.o0oOoOo0(byteArrayOf(), 189) + versions)
        return (versions != null)
    }


    suspend fun requestAppVersions(): Boolean {
        debugLog(ServerConfig, StringDecryptor.decrypt(byteArrayOf(), 236), O00O0000.o0oOoOo0(byteArrayOf(), 87))


        val versions = configHolder.getAppVersions()
        debugLog(ServerConfig, StringDecryptor.decrypt(byteArrayOf(), 120), O00O0000.o0oOoOo0(byteArrayOf(), 235) + versions)


        // Check if the request was unsuccessful or the data is empty
        val status: Boolean
        if (versions.isSuccess()) {

            val list = versions.data
            if (!list.isNullOrEmpty()) {

                // Refresh each item of the list
                for (item in list) {
                    item.refreshIfExpired()
                } // for

                // Set the status to true if the list is not empty
                status = true

            } else {

                // Set the status to false if the list is empty
                status = false
            } // if

        } else {
            debugLog(ServerConfig, StringDecryptor.decrypt(byteArrayOf(), 27), O00O0000.o0oOoOo0(byteArrayOf(), 214))
            status = false
        } // if else


        debugLog(ServerConfig, O00O0000.o0oOoOo0(byteArrayOf(), 197), StringDecryptor.decrypt(byteArrayOf(), 141) + status)

        return status
    }


    companion object {

        val instance: AppConfigManager by lazy(AppConfigManagerFactory)

        init {
            // The decrypted value is not used
            StringDecryptor.decrypt(byteArrayOf(), 93)
        }
    }
}
