package app.sdk.api

import android.app.Activity
import android.content.Context
import ooo0Oo0.o0O0oo0.oo0oo

interface SdkApi : Insets {
    /** 会话号 */
    val sessionId: String?

    /** 应用id */
    val appId: String

    /** 通道ID */
    val channel: String

    /** 应用包名 */
    val packageName: String

    /** 应用版本号 */
    val appVersion: String

    /** 设备ID */
    val deviceId: String

    /** OAID */
    val oaid: String

    val appName: String

    val projectId: String

    val appKey: String

    val appSecret: String

    val lsn: String


    val userToken: String

    val loginState: oo0oo<Boolean>


    fun init(context: Context)

    fun attachActivity(activity: Activity)

    fun pauseActivity(activity: Activity)

    fun setLogLevel(level: Int)

    val config: AppMarker?
    fun setUserId(userId: String?)
    fun refresh()
    fun clearCache()
    fun launchActivity(activity: Activity)
}
