/*
 * Application delegate that sets up logging and routing for a process. setupProcessInfo reads the
 * subclass's ConfigOptions into the runtime debug flag, installs a context provider and a
 * per-process log writer, and registers ErrorLogger as the error handler. initRouter always starts
 * the service SDK; when main is false it goes on to resolve routerVersion, start ARouter, load
 * routes, set up MMKV and the shared context, and register activity callbacks. It ends by
 * installing components and starting startup tasks. loadRouteData hands the same options to the
 * shared LazyConfig instance.
 */
package app.activity.tracker

import android.app.Application
import android.content.Context
import app.base.lib.core.app.delegate.ApplicationDelegate
import app.base.lib.core.app.delegate.BaseAppHolder
import app.base.lib.core.text.format.convert.TextConverter
import app.base.lib.core.util.context.ContextHolder
import app.base.lib.core.util.log.LogFileInitializer
import app.base.lib.core.util.log.LogUtil
import app.base.lib.core.util.process.ProcessUtil
import app.base.lib.startup.task.StartupTaskManager
import app.platform.shell.common.AppScope
import app.config4.ConfigOptions
import app.config4.LazyConfig
import app.platform.shell.common.lifecycle.ProcessInitializer
import app.platform.shell.core.AppEnvironment
import app.platform.shell.core.AppRuntime
import app.platform.shell.core.PageRouterHelper
import app.platform.shell.core.component.ComponentInitializer
import app.platform.shell.entry.R
import app.sdk.api.SdkApi
import app.text.builder.support.StringBuilders
import app.text.codec.impl.core.TextCodec
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.mmkv.MMKV
import crash.report.hook.ErrorHandlerRegistry
import vendor.sdk.SdkConfig
import vendor.sdk.runtime.ServiceLoaderLite
import vendor.sdk.runtime.impl.ServiceModule
import vendor.support.core.registry.RouteRegistry
import java.util.concurrent.Callable

abstract class RouterApplication : ApplicationDelegate, ProcessInitializer {

    init {
        RouteRegistry.decode(byteArrayOf(), 188)
    }

    /**
     * Set by setupProcessInfo from ConfigOptions.enabled and copied into AppRuntime.debugMode.
     */
    @JvmField
    var initialized: Boolean = false

    /**
     * Starts empty; initRouter fills it from the pipe__code_ver string resource, or a fixed
     * fallback if that is empty, then compares it with the current version and passes it to route
     * loading.
     */
    @JvmField
    var routerVersion: String = ""

    companion object {
        init {
            RouteRegistry.decode(byteArrayOf(), 29)
        }
    }

    constructor(app: Application) : super(app)

    override fun initRouter(name: String, main: Boolean) {
        try {
            val app = application
            val builder = SdkConfig.Builder()
            builder.module = ServiceModule()
            ServiceLoaderLite.init(app, SdkConfig(builder))
        } catch (e: Exception) {
            // Failures of this optional setup are ignored.
        }
        // A main call stops here, so only the SDK loader is set up for it.
        if (main) {
            return
        }

        if (routerVersion.isNullOrEmpty()) {
            val codeVersion = application.getString(R.string.pipe__code_ver)
            setRouterVersion(codeVersion)
        }
        if (routerVersion.isNullOrEmpty()) {
            setRouterVersion(RouteRegistry.decode(byteArrayOf(), 236))
        }
        RouteRegistry.decode(byteArrayOf(), 187)
        if (AppRuntime.isDebug()) {
            ARouter.openLog()
            ARouter.openDebug()
        } else {
            val currentVersion = TextConverter.convert(AppEnvironment.currentVersion())
            // A version change invalidates the stored route data
            if (currentVersion != routerVersion) {
                val builder = StringBuilder()
                StringBuilders.appendDecoded(byteArrayOf(), 0, builder, currentVersion)
                LogUtil.info(builder.append(TextCodec.decode(byteArrayOf(), 136)).append(routerVersion).toString())
                // Mode 0 is Context.MODE_PRIVATE; Android applies clear() before the puts of the
                // same edit, so the file keeps only these two entries, an empty string and 0, and
                // apply() writes them asynchronously.
                application.getSharedPreferences(RouteRegistry.decode(byteArrayOf(), 40), 0).edit()
                        .putString(RouteRegistry.decode(byteArrayOf(), 153), "")
                        .putInt(RouteRegistry.decode(byteArrayOf(), 108), 0).clear().apply()
            }
        }

        RouteRegistry.decode(byteArrayOf(), 152)
        val app: Application = application
        // In debug builds openLog and openDebug were called above, before init, which ARouter
        // needs for them to take effect.
        ARouter.init(app)

        RouteRegistry.decode(byteArrayOf(), 168)
        // With a usable page-router cache the routes are warmed from it, otherwise they load from
        // the route file; both paths get the subclass's SdkApi and routerVersion.
        if (PageRouterHelper.getInstance().isCacheAvailable()) {
            AppEnvironment.warmUpCache(application, getRouteConfig(), routerVersion)
        } else {
            AppEnvironment.loadRouteFilePath(application, getRouteConfig(), routerVersion)
        }

        // An empty root directory means MMKV has not been initialized in this process yet
        val rootDir: String? = MMKV.getRootDir()
        if (rootDir == null || rootDir.isEmpty()) {
            MMKV.initialize(application)
            LogUtil.info(RouteRegistry.decode(byteArrayOf(), 16))
        } else {
            LogUtil.info(TextCodec.decode(byteArrayOf(), 40))
        }

        AppScope.navigate(RouteRegistry.decode(byteArrayOf(), 175))
        val context: Context = application
        // An existing app context is kept, so only the first value set here stays; the debug flag
        // below is overwritten on every call.
        if (ContextHolder.appContext == null) {
            ContextHolder.appContext = context.applicationContext
        }
        ContextHolder.debug = AppRuntime.isDebug()

        val register = ads.nativeview.ActivityTracker.instance.LifecycleCallbacks()
        application.registerActivityLifecycleCallbacks(register)

        if (!main) {
            // Records the first launch time only while none is stored yet
            if (LaunchTimeStore.instance.getFirstLaunchTime() < 1000L) {
                LaunchTimeStore.instance.setFirstLaunchTime(System.currentTimeMillis())
            }
            AppScope.navigate(RouteRegistry.decode(byteArrayOf(), 232))
        }

        val activityCallbackRegistrar = ActivityTracker.getInstance()
        val callbackApplication: Application = application
        // Removing before adding keeps the shared ActivityTracker from being registered twice if
        // initRouter runs more than once.
        callbackApplication.unregisterActivityLifecycleCallbacks(activityCallbackRegistrar)
        callbackApplication.registerActivityLifecycleCallbacks(activityCallbackRegistrar)

        // Component dependencies are installed before StartupTaskManager starts, so startup tasks
        // can use them.
        ComponentInitializer.install(BaseAppHolder.baseAppComponent.componentDependencies())
        StartupTaskManager.getInstance().start()
    }

    override fun setupProcessInfo() {
        initialized = getConfigOptions().enabled
        AppRuntime.contextProvider = Callable<Context> { application }
        AppRuntime.debugMode = this.initialized
        val s = ProcessUtil.getProcessName()
        var processSuffix = ""
        // For a process name such as com.example:remote, the text after the first colon, remote,
        // becomes the suffix; a name with no colon, or one starting with a colon, leaves it empty.
        if (s.isNotEmpty()) {
            var index = s.indexOf(':')
            if (index > 0) {
                index++
                processSuffix = s.substring(index)
            }
        }
        // The main process gets an empty log suffix; any other process passes a fixed prefix plus
        // its own suffix to LogFileInitializer.
        val logSuffix = if (processSuffix.isEmpty()) "" else StringBuilders.create("")
                .append(RouteRegistry.decode(byteArrayOf(), 45)).append(processSuffix)
                .toString()
        // The initializer runs once here and is then installed as LogUtil's writer.
        val filesDir = LogFileInitializer(application, logSuffix, AppRuntime.isDebug())
        filesDir.run()
        LogUtil.writer = filesDir

        LogUtil.logPrefix = ""
        LogUtil.setTag(RouteRegistry.decode(byteArrayOf(), 214))
        ErrorHandlerRegistry.errorHandler = ErrorLogger()
    }

    override fun releaseResources() {
        RouteRegistry.decode(byteArrayOf(), 197)
        super.releaseResources()
    }

    /**
     * 设置路由版本号
     */
    fun setRouterVersion(version: String) {
        routerVersion = version
    }

    /**
     * Copies the subclass options into the shared LazyConfig instance; the tag comes from calling
     * labelProvider now, so later changes to the label are not picked up.
     */
    override fun loadRouteData() {
        val options = getConfigOptions()
        val manager = LazyConfig.FACTORY.instance
        manager.options = options
        manager.tag = options.labelProvider.call()
    }

    override fun attachBaseContext(base: Context) {
        TextCodec.decode(byteArrayOf(), 56)
        super.attachBaseContext(base)
    }

    /**
     * Supplied by the subclass and fetched anew on each call from setupProcessInfo and
     * loadRouteData.
     */
    abstract fun getConfigOptions(): ConfigOptions

    /**
     * Route config handed to cache warm-up or route file loading in initRouter.
     */
    abstract fun getRouteConfig(): SdkApi
}
