package app

import android.os.Build
import app.cache.prefs.AppBootstrap
import app.cache.prefs.CacheStore
import app.config2.ServerSettings
import app.core.data.storage.prefs.impl.PreferenceStore
import java.net.URI
import java.util.Optional

/**
 * The app's environment as the console shows it (app.console.ConsoleFragment): the device, the app's server, its
 * version and channel, its display mode and its recorded first start. The tree holds no server environments, display
 * modes or mode values of its own: the server is the one the app's HTTP code reads ([ServerSettings]), the one set on
 * this machine (environment 1) or else the app's own (environment 0, its address hidden); neither display mode is on.
 */
object AppEnv {

    val serverConfig = ServerConfig()

    /** The mode value of each server environment, by its index. */
    val modeTable = ModeTable(listOf(ModeValue(0), ModeValue(0)))

    fun deviceName(): String = Build.MODEL

    fun displayVersion(): String = AppBootstrap.versionName()

    fun serverName(): String = ServerSettings.baseUrl("")

    fun channelInfo(): String = AppBootstrap.channel()

    fun buildInfo(): String = Build.DISPLAY

    fun isFullScreen(): Boolean = false

    fun isCompatMode(): Boolean = false

    /** The recorded first-start time ([AppBootstrap.start]), 0 while none is recorded. */
    fun startTime(): Optional<Long> = Optional.of(PreferenceStore.getLong(CacheStore.timeKey, 0L))

    class ServerConfig {
        private fun uri(): URI? = ServerSettings.baseUrl("").takeIf { it.isNotEmpty() }?.let { URI.create(it) }

        fun host(): String = uri()?.host ?: ""

        fun port(): Int = uri()?.port ?: -1

        fun envIndex(): Int = if (uri() == null) 0 else 1

        fun envName(): String = if (envIndex() == 0) "app" else "local"
    }

    class ModeTable(val entries: List<Any>)
}
