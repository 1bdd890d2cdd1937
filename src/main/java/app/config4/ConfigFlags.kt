package app.config4

/** The switch of the app's config options ([ConfigOptions.enabled], held by [LazyConfig]); off until they are set. */
object ConfigFlags {
    val config: ConfigFlags
        get() = this

    fun isEnabled(): Boolean = LazyConfig.FACTORY.instance.options?.enabled ?: false
}
