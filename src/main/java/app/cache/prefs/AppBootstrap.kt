package app.cache.prefs

import android.os.Build
import app.core.data.storage.prefs.impl.PreferenceStore
import app.proxy.component.AppComponentHolder
import app.sdk.api.SdkApi
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.atomic.AtomicBoolean
import lib.observable.LiveDataHolder

/**
 * The app's start-up core: the app information ([appConfig]), the ready flag ([initFlag]) and the
 * first-start time, which [start] records once (see [ActivityRouter], [CacheStore.timeKey]).
 */
class AppBootstrap private constructor() {

    /** The audit switch, see [Companion.isSwitchOn]. */
    fun isSwitchOn(): Boolean = Companion.isSwitchOn()

    val isFeatureEnabled: Boolean
        get() = isSwitchOn()

    fun getAppId(): String = appConfig.getAppId()

    fun getProjectId(): String = appConfig.getProjectId()

    fun getLsn(): String = appConfig.getLsn()

    /** The recorded first-start time, 0 while none is recorded. */
    fun getCachedTimestamp(): Single<Long> = Single.fromCallable {
        PreferenceStore.getLong(CacheStore.timeKey, 0L)
    }

    companion object {
        val instance: AppBootstrap by lazy { AppBootstrap() }

        /** Posts true once [start] has run. */
        val initFlag: LiveDataHolder<Boolean> = LiveDataHolder()

        @Volatile
        var initialized: Boolean = false
            private set

        val isInitialized: Boolean
            get() = initialized

        private val started = AtomicBoolean(false)

        /**
         * The app information: the SDK component set in attachBaseContext, else the plain app info.
         */
        val appConfig: SdkApi
            get() {
                val holder = AppComponentHolder.appComponent.value
                return holder.baseComponent ?: holder.appInfo.value
            }

        /** Shown on the about page: the app version. */
        val summary: String
            get() = appConfig.getAppVersion()

        val deviceId: String
            get() = appConfig.getDeviceId()

        /**
         * The audit switch (ads and money hidden while on). Its value comes from the vimedia SDK's
         * own configuration, which is not rebuilt here: it stays off.
         */
        fun isSwitchOn(): Boolean = false

        fun packageName(): String = appConfig.getPackageName()

        fun versionName(): String = appConfig.getAppVersion()

        fun channel(): String = appConfig.getChannel()

        fun osVersion(): String = Build.VERSION.RELEASE

        /**
         * Marks the core as started, signals [initFlag] and records the first-start time if none is stored yet.
         */
        fun start() {
            if (!started.compareAndSet(false, true)) return
            initialized = true
            initFlag.post(true)
            Single.fromCallable { PreferenceStore.getLong(CacheStore.timeKey, 0L) }
                .flatMapCompletable(ActivityRouter<Long, Any>(CacheStore.timeKey))
                .subscribeOn(Schedulers.io())
                .subscribe({}, { it.printStackTrace() })
        }
    }
}
