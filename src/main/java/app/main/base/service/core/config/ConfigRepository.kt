package app.main.base.service.core.config

import app.console.crypto.ConfigStore

/**
 * The news-content config the app runs with: [Config.configUrl] is the base URL that ad.cpu.feed.SdkInitializer
 * joins a hot-search keyword to (the search box and the hot-news widget open the joined page). It comes with the
 * app config that the process start fetches, as its "configUrl" parameter (no file names the key: it is the
 * property's own name); without one there is no config and the callers' own "no URL" paths run.
 */
class ConfigRepository private constructor() {

    fun currentConfig(): Config? = ConfigStore.getParams()?.get(CONFIG_URL)?.let { Config(it) }

    /** One config: the base URL of the content pages. */
    class Config(val configUrl: String?)

    companion object {
        private const val CONFIG_URL = "configUrl"
        private val shared by lazy { ConfigRepository() }

        @JvmStatic
        fun getInstance(): ConfigRepository = shared
    }
}
