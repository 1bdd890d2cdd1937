/*
 * Turns each observed ApiResponse that carries an AppConfig into a ConfigBuilder, copies its ad
 * settings into the shared CacheRegistry and posts a font scale through FontScaleManager. A
 * warning is logged and a default ConfigBuilder is used when the response, its data or its
 * msgConfig is null. On every path the builder is given AppBootstrap app and device details,
 * posted as a Slot through the registry's pending field, and PageCache is then initialized with
 * AppInstallCleanApkTask.
 */
package app.ads.lifecycle

import androidx.lifecycle.Observer
import app.crash.report.Logger
import app.cache.store.CacheRegistry
import app.cache.store.PageCache
import app.view.model.ConfigBuilder
import app.media.model.Slot
import app.cache.prefs.AppBootstrap
import app.console.crypto.AppConfig
import app.data.remote.model.ApiResponse
import app.crypto.StringDecryptor
import common.text.encoding.cipher.StringCodec
import common.ui.font.scale.FontScaleManager

class ChangeObserver<T>(val session: Session) : Observer<T> {

    override fun onChanged(value: T) {
        // A null value takes the warning path, but a non-null value that is not an ApiResponse
        // throws ClassCastException.
        val response = value as ApiResponse<*>?
        var bundle: ConfigBuilder? = null
        val data = response?.data as AppConfig?
        if (data == null) {
            Logger.logWarning(StringDecryptor.decrypt(byteArrayOf(), 190), StringDecryptor.decrypt(byteArrayOf(), 32))
        } else {
            val config = data.msgConfig
            if (config == null) {
                Logger.logWarning(StringCodec.decode(byteArrayOf(), 15), StringCodec.decode(byteArrayOf(), 236))
            } else {
                bundle = ConfigBuilder(config.sdkType).apply {
                    appId = config.baiduConfig

                    val cache = CacheRegistry.instance
                    cache.loaded = config.isUseNewsAd
                    cache.level = config.newsFirstAdCount
                    cache.limit = config.newsAdInterval2

                    // Maps the configured font size to a scale level
                    val fontLevel = when (config.newsFont) {
                        // Values 0 to 2 pass through unchanged, and any other value, such as 5 or
                        // -1, falls back to level 1.
                        0 -> 0
                        1 -> 1
                        2 -> 2
                        else -> 1
                    }
                    val fontManager = FontScaleManager.getInstance()
                    val fontScale = fontManager.scaleFor(fontLevel)
                    fontManager.scale.post(fontScale)
                }
            }
        }
        // The bundle is still null here only when data or msgConfig was null, so a builder is
        // always posted.
        if (bundle == null) {
            bundle = ConfigBuilder(StringCodec.decode(byteArrayOf(), 178))
        }
        Logger.logWarning(StringDecryptor.decrypt(byteArrayOf(), 135), StringCodec.decode(byteArrayOf(), 169) + bundle)
        // These fields are set after the log line, so the logged bundle does not show them.
        bundle.packageName = AppBootstrap.packageName()
        bundle.deviceId = AppBootstrap.deviceId
        bundle.versionName = AppBootstrap.versionName()
        bundle.channel = AppBootstrap.channel()
        bundle.osVersion = AppBootstrap.osVersion()
        CacheRegistry.instance.pending.post(Slot(0, StringCodec.decode(byteArrayOf(), 209), bundle))

        PageCache.instance.initialize(AppInstallCleanApkTask)
    }
}
