/*
 * Implements SdkApi using settings read through the base app context, and the PackageManager data
 * of the running package. Project id, channel, app id and key come from settings; the app name and
 * version come from the package's own PackageInfo. The device id and lsn come from decoded byte
 * data. Activity callbacks, refresh and cache clearing do nothing, and login state is a
 * LiveDataHolder that starts false.
 */
package app.proxy.component.info

import android.app.Activity
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import app.media.model.Slot
import app.navigation.router.QueryBuilder
import app.crypto.StringDecryptor
import app.foundation.kit.base.core.context.AppContext
import app.foundation.kit.base.util.settings.SettingsReader
import app.sdk.api.AppMarker
import app.sdk.api.SdkApi
import support.live.LiveDataHolder
import support.text.codec.bytes.ByteText

class AppInfoProvider : SdkApi {
    val loginStateLive = LiveDataHolder(false)
    private val config = DefaultAppConfig()

    override fun init(context: Context) {
        // Each init call posts a new Slot numbered 1, carrying a decoded value, to the shared
        // QueryBuilder headers holder.
        QueryBuilder.getInstance().headers.postValue(Slot(1, StringDecryptor.decrypt(byteArrayOf(), 210)))
    }

    override fun setLogLevel(level: Int) {}
    override fun launchActivity(activity: Activity) {}
    override fun attachActivity(activity: Activity) {}
    override fun pauseActivity(activity: Activity) {}

    override fun getConfig(): AppMarker = config

    /**
     * Every settings lookup reads through the base app context. Project id, app id and app key
     * fall back to an empty string when unset, while the channel has a decoded default.
     */
    override fun getProjectId(): String = SettingsReader.readString(AppContext.baseAppComponent.getContext(), ByteText.decode(byteArrayOf(), 36), "")
    override fun getChannel(): String = SettingsReader.readString(AppContext.baseAppComponent.getContext(), StringDecryptor.decrypt(byteArrayOf(), 153), StringDecryptor.decrypt(byteArrayOf(), 78))
    override fun getAppId(): String = SettingsReader.readString(AppContext.baseAppComponent.getContext(), StringDecryptor.decrypt(byteArrayOf(), 102), "")
    override fun getAppKey(): String = SettingsReader.readString(AppContext.baseAppComponent.getContext(), ByteText.decode(byteArrayOf(), 63), "")

    override fun getAppName(): String {
        val ctx = AppContext.baseAppComponent.getContext()
        val info: String = ctx.packageName
        // The outer catch handles getPackageInfo failing for this package, and the inner catch
        // wraps loadLabel. Either failure is logged and gives an empty label, so callers get ""
        // rather than an exception.
        val label: CharSequence = try {
            val packageInfo: PackageInfo = ctx.packageManager.getPackageInfo(info, 0)
            try {
                packageInfo.applicationInfo.loadLabel(ctx.packageManager)
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                ""
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        }
        return label.toString()
    }

    override fun getPackageName(): String = AppContext.baseAppComponent.getContext().packageName
    override fun getLoginState(): LiveDataHolder<Boolean> = loginStateLive
    override fun getAppVersion(): String {
        val ctx = AppContext.baseAppComponent.getContext()
        val info: String = ctx.packageName
        return try {
            // The version name is read from this package's own PackageInfo with flags 0. A lookup
            // failure is logged and returns "".
            val versionName: String = ctx.packageManager.getPackageInfo(info, 0).versionName
            versionName

        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        }
    }

    override fun getDeviceId(): String = ByteText.decode(byteArrayOf(), 213)
    override fun getOaid(): String = ""
    /**
     * The session id delegates to getLsn, so the two always return the same value.
     */
    override fun getSessionId(): String = getLsn()

    override fun getLsn(): String = ByteText.decode(byteArrayOf(), 69)


    override fun setUserId(userId: String) {}
    /**
     * Insets are constants that do not depend on the device: top 3, right 2, bottom 1, left 4.
     */
    override fun getTopInset(): Int = 3
    override fun getRightInset(): Int = 2
    override fun getBottomInset(): Int = 1
    override fun getLeftInset(): Int = 4
    /**
     * The user token, the app secret and the oaid are always empty strings in this implementation.
     */
    override fun getUserToken(): String = ""
    override fun getAppSecret(): String = ""
    override fun refresh() {}
    override fun clearCache() {}
}
