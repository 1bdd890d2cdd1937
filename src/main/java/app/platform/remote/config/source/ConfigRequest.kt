package app.platform.remote.config.source

/** A request for one config value (ConfigHelper.launchWithSource); [value] is the requested value, if any. */
interface ConfigRequest {
    val value: String?
}
