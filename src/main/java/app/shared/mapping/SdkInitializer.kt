package app.shared.mapping

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.appcompat.app.nat.vmn.Utils
import app.base.util.cache.sync.CacheBootstrap
import app.base.util.log.core.Logger
import app.crypto.StringDecryptor
import app.platform.active.AppActiveManager
import ad.manager.render.AdManager
import app.platform.core.base.config.RuntimeConfig
import app.platform.core.base.sdk.ComponentType
import app.platform.core.base.sdk.SDKStatus
import app.platform.core.base.sdk.SdkCore
import app.platform.core.base.sdk.SdkManager
import app.platform.core.base.sdk.SdkOptions
import app.platform.core.data.store.KeyValueStore
import app.sdk.api.AppMarker
import app.sdk.api.SdkApi
import app.cache.prefs.ExternalCacheHelper
import app.sdk.core.cache.ListenerMgr
import app.config.model.AppConfigManager
import app.ads.media.AdEventListener
import ads.nativeview.AppState
import ads.nativeview.AutoSizeAdapter
import app.shared.core.model.LogScope
import app.shared.core.track.TrackLogger
import app.startup4.AppInitializer
import app.shared.sdk.refresh.ConfigRefresher
import app.shared.services.RefreshObserver
import app.system.process.util.CoreUtil
import com.vimedia.core.kinetic.jni.CoreNative
import core.lifecycle.LiveDataHolder
import common.text.codec.bytes.ByteText
import java.util.concurrent.atomic.AtomicBoolean
import me.jessyan.autosize.AutoSizeConfig

/**
 * SDK 初始化流程及应用信息接口
 */
class SdkInitializer : SdkApi {
    companion object {
        init {
            ByteText.decode(byteArrayOf(), 195)
        }
    }

    /**
     * Set exactly once, by init through compareAndSet. Until it is true, getSessionId, getLsn,
     * getDeviceId and getOaid log a warning and return an empty string instead of reading values
     * through Utils. It flips at the start of init, not at the end, so these getters stop
     * returning empty strings while init is still running.
     */
    @JvmField
    val initialized = AtomicBoolean(false)

    /**
     * Forwards the level unchanged to AppActiveManager's active flag; nothing else happens here.
     */
    override fun setLogLevel(level: Int) {
        AppActiveManager.getInstance().setActiveFlag(level)
    }

    /**
     * Returns the same consentStore instance on every call.
     */
    override fun getConfig(): AppMarker = consentStore

    /**
     * Written only by the core API callback built in init; it stays empty until that callback
     * runs.
     */
    @JvmField
    var buyChannel: String = ""

    @JvmField
    var buyChannel2: String = ""

    /**
     * Updated only by the core API callback in init with the computed match flag; it holds no
     * value before that callback runs.
     */
    @JvmField
    val privacyAgreed: LiveDataHolder<Boolean> = LiveDataHolder()

    @JvmField
    val consentStore = DefaultConsentStore()

    /**
     * 保存额外的应用数据
     */
    override fun setUserId(userId: String) {
        // The returned instance is not used; only the side effects, if any, of obtaining the
        // singleton matter.
        SdkManager.getInstance()
        // Stored under the fixed key "sdk_app_extra", so each call overwrites the previous value.
        KeyValueStore.putString("sdk_app_extra", userId)
    }

    override fun getBuyChannel(): String {
        return buyChannel
    }

    /**
     * Returns the same value as getBuyChannel.
     */
    override fun getUserToken(): String = getBuyChannel()

    /**
     * Returns buyChannel2, which is set alongside buyChannel in the core API callback.
     */
    override fun getAppSecret(): String {
        return buyChannel2
    }

    override fun getLoginState(): LiveDataHolder<Boolean> = privacyAgreed

    override fun getSessionId(): String {
        if (!initialized.get()) {
            Logger.warn(ByteText.decode(byteArrayOf(), 111), ByteText.decode(byteArrayOf(), 95))
            return ""
        }
        val lsn = Utils.get_lsn()
        return lsn
    }

    override fun getLsn(): String {
        if (!initialized.get()) {
            Logger.warn(ByteText.decode(byteArrayOf(), 225), StringDecryptor.decrypt(byteArrayOf(), 162))
            return ""
        }
        // 优先取 get_c_lsn()，为空或出错时回退到 get_lsn()
        var lsn: String? = ""
        // Any exception from get_c_lsn is swallowed and lsn stays empty. Both failure and an empty
        // or null result therefore fall through to get_lsn. For example, if get_c_lsn returns "",
        // the result is get_lsn().
        try {
            lsn = Utils.get_c_lsn()
        } catch (_: Exception) {
        }
        if (!lsn.isNullOrEmpty()) {
            return lsn
        }
        return Utils.get_lsn()
    }

    /**
     * app 的 getPackageName
     */
    override fun getPackageName(): String = Utils.get_package_name()

    override fun getAppId(): String = Utils.get_appid()

    override fun getAppKey(): String = Utils.get_appkey()

    override fun getDeviceId(): String {
        if (!initialized.get()) {
            Logger.warn(ByteText.decode(byteArrayOf(), 122), StringDecryptor.decrypt(byteArrayOf(), 116))
            return ""
        }
        // A null from get_fixImei is mapped to an empty string, so callers never receive null.
        val imei = Utils.get_fixImei() ?: ""
        return imei
    }

    override fun getOaid(): String {
        if (!initialized.get()) {
            Logger.warn(StringDecryptor.decrypt(byteArrayOf(), 79), StringDecryptor.decrypt(byteArrayOf(), 211))
            return ""
        }
        return Utils.get_oaid()
    }

    override fun getAppVersion(): String = Utils.get_app_ver()

    override fun getProjectId(): String = Utils.get_prjid()

    override fun getChannel(): String = Utils.getChannel()

    override fun getAppName(): String = Utils.get_appname()

    override fun getTopInset(): Int {
        // Each inset getter maps a different ComponentType through ConsentStateMapper: top uses
        // GAME, bottom AD, left MM and right XYX.
        return ConsentStateMapper.toCode(ComponentType.CTYPE_GAME)
    }

    override fun getBottomInset(): Int {
        return ConsentStateMapper.toCode(ComponentType.CTYPE_AD)
    }

    override fun getLeftInset(): Int {
        return ConsentStateMapper.toCode(ComponentType.CTYPE_MM)
    }

    override fun getRightInset(): Int {
        return ConsentStateMapper.toCode(ComponentType.CTYPE_XYX)
    }

    /**
     * Obtains the SdkManager singleton, discards it, then asks the native core to update.
     */
    override fun refresh() {
        getSdkInstance()
        CoreNative.nativeUpdateMMChl()
    }

    override fun clearCache() {
        getSdkInstance()
        CoreNative.nativeUpdateADCfg()
    }

    override fun launchActivity(activity: Activity) {

    }

    override fun pauseActivity(activity: Activity) {

    }

    override fun attachActivity(activity: Activity) {

    }

    /**
     * 初始化
     */
    override fun init(context: Context) {
        // Only the first caller, across all threads, gets past this line. Later calls return at
        // once, even while the first call is still working.
        if (!initialized.compareAndSet(false, true)) return
        ListenerMgr.register(StringDecryptor.decrypt(byteArrayOf(), 86))
        val initializer = AppInitializer.getInstance()
        // The application context must be an Application, or the cast throws. The initialized flag
        // is already set at that point, so a later init call will not retry.
        initializer.init(context.applicationContext as Application)

        val appad_callback = AdEventListener.INSTANCE
        AdManager.getInstance().setADParamCallback(appad_callback)
        val platform = SdkManager.getInstance()
        val listener = AppInitializer.StateListener()
        val sstype = SDKStatus.SUCCESS;
        // The listener is registered first. It is then told directly about modules that already
        // exist, so states reached before registration are not missed.
        platform.statusListeners.add(listener)
        if (platform.adModule != null) listener.onStateChanged(ComponentType.CTYPE_AD, sstype)
        if (platform.mmModule != null) listener.onStateChanged(ComponentType.CTYPE_MM, sstype)

        // All four builder flags are set to false before SdkCore.init receives the options.
        val builder = SdkOptions.Builder()
        builder.SDK_OS_MODE = false
        builder.SDK_USE_NEW_MMC = false
        builder.SDK_RPT_ATOMIC = false
        builder.SDK_PRI_CLIFO = false
        SdkCore.init(context, SdkOptions(builder))

        // AppState is a shared singleton. Its cache helper is replaced on every pass through init,
        // while the block below is guarded by initDone.
        AppState.getInstance().cacheHelper = ExternalCacheHelper.getInstance()
        val appState = AppState.getInstance()

        // 仅在首次完成前执行缓存启动与屏幕适配设置
        if (appState.initDone.get() != true) {
            CacheBootstrap.getInstance().cacheHelper = appState.cacheHelper
            CacheBootstrap.getInstance().start()
            TrackLogger.log(
                LogScope.INIT,
                StringDecryptor.decrypt(byteArrayOf(), 148),
                StringDecryptor.decrypt(byteArrayOf(), 40)
            )
            AutoSizeConfig.getInstance().setOnAdaptListener(AutoSizeAdapter())

            // Each name is loaded with Class.forName. A name that fails to load adds null, which
            // the second loop skips. With this empty list, no activity is excluded from
            // adaptation.
            val adapterCancelActivityNames: Iterable<String> = listOf<String>()

            val adapterCancelActivityList: MutableList<Class<*>?> = ArrayList<Class<*>?>()

            for (adapterCancelActivityName in adapterCancelActivityNames) {
                var adapterCancelActivityClass: Class<*>? = null
                try {
                    adapterCancelActivityClass = Class.forName(adapterCancelActivityName)
                } catch (ignored: Exception) {
                }

                adapterCancelActivityList.add(adapterCancelActivityClass)
            }
            for (adapterCancelActivity in adapterCancelActivityList) {
                if (adapterCancelActivity == null) {
                    continue
                }

                AutoSizeConfig.getInstance().getExternalAdaptManager()
                    .addCancelAdaptOfActivity(adapterCancelActivity)
            }

            // Marked done only after cache start-up and the adapt listener are set up, so a later
            // pass skips that block.
            appState.initDone.set(true)
            TrackLogger.log(
                LogScope.INIT,
                StringDecryptor.decrypt(byteArrayOf(), 93),
                StringDecryptor.decrypt(byteArrayOf(), 176)
            )
        }

        ConfigRefresher.getInstance()
        // The observer is attached only in the main process. It is never removed here.
        if (CoreUtil.isMainProcess()) {
            AppConfigManager.instance.appVersions.observeForever(RefreshObserver)
        }

        // Reads both channel values, with null mapped to empty, and publishes whether buyChannel
        // counts as a match. The data and msg arguments are ignored.
        val com_success = object : SdkManager.CoreAPIListener {
            override fun onResult(data: String?, msg: String?) {
                buyChannel = Utils.getBuyChannel() ?: ""
                buyChannel2 = Utils.getBuyChannel2() ?: ""
                // resb is false when buyChannel is empty or equals either of the two decoded
                // values; any other value gives true. For example, a buyChannel of "" publishes
                // false.
                val resb =
                    !(buyChannel.isEmpty() || buyChannel == ByteText.decode(byteArrayOf(), 33) || buyChannel == StringDecryptor.decrypt(byteArrayOf(), 250))
                privacyAgreed.update(resb)
                Logger.info(
                    StringDecryptor.decrypt(byteArrayOf(), 199) + buyChannel +
                        ByteText.decode(byteArrayOf(), 9) + buyChannel2 +
                        StringDecryptor.decrypt(byteArrayOf(), 182) + resb
                )
            }
        }
        // 未开启匹配时直接以 notMatch 回调
        if (!RuntimeConfig.getInstance().matchEnabled) {
            com_success.onResult("notMatch", "notMatch")
        } else {
            // Otherwise the result arrives later through the platform listener. Until then,
            // buyChannel and buyChannel2 stay empty and privacyAgreed holds no value.
            platform.addCoreApiListener(com_success)
        }
    }

    /**
     * Returns the SdkManager singleton. refresh and clearCache call it and discard the result.
     */
    fun getSdkInstance(): SdkManager {
        val sdk = SdkManager.getInstance()
        return sdk
    }

}
