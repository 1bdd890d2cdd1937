/*
 * Contract for an SDK that supplies app and device identifiers, credentials, login state, activity
 * lifecycle hooks and the Insets safe-area values.
 */
package app.sdk.api

import android.app.Activity
import android.content.Context
import androidx.lifecycle.MutableLiveData

interface SdkApi : Insets {
    /** 会话号 */
    fun getSessionId(): String?

    /** 应用id */
    fun getAppId(): String

    /** 通道ID */
    fun getChannel(): String

    /** 应用包名 */
    fun getPackageName(): String

    /** 应用版本号 */
    fun getAppVersion(): String

    /** 设备ID */
    fun getDeviceId(): String

    /** OAID */
    fun getOaid(): String

    fun getAppName(): String

    fun getProjectId(): String

    fun getAppKey(): String

    fun getAppSecret(): String

    fun getLsn(): String


    /**
     * An implementation that does not override getBuyChannel also returns this value from it.
     */
    fun getUserToken(): String

    /** 买量渠道 (the token that signs requests) */
    fun getBuyChannel(): String = getUserToken()

    /**
     * The value is a MutableLiveData, so any holder can both observe it and set it.
     */
    fun getLoginState(): MutableLiveData<Boolean>


    fun init(context: Context)

    fun attachActivity(activity: Activity)

    fun pauseActivity(activity: Activity)

    fun setLogLevel(level: Int)

    fun getConfig(): AppMarker?
    fun setUserId(userId: String)
    fun refresh()
    fun clearCache()
    fun launchActivity(activity: Activity)
}
