package app.main.base.service.core.config

/**
 * The news-content config the app runs with: [Config.configUrl] is the base URL that ad.cpu.feed.SdkInitializer
 * joins a hot-search keyword to (the search box and the hot-news widget open the joined page).
 * No code of the tree fetches this config: [currentConfig] stays null until [update] is given one, and the
 * callers' own "no URL" paths run.
 */
class ConfigRepository private constructor() {

    @Volatile
    private var current: Config? = null

    fun currentConfig(): Config? = current

    fun update(config: Config?) {
        current = config
    }

    /** One config: the base URL of the content pages. */
    class Config(val configUrl: String?)

    companion object {
        private val shared by lazy { ConfigRepository() }

        @JvmStatic
        fun getInstance(): ConfigRepository = shared
    }
}
