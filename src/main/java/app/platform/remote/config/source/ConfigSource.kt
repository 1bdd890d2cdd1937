package app.platform.remote.config.source

/** A source of config texts by key (ConfigHelper.loadConfig). */
interface ConfigSource {
    fun getString(key: String, defaultValue: String): String
}
