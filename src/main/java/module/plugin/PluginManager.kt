package module.plugin

/** The app's plugin, once one is loaded; no file of the tree loads one, so none is. */
object PluginManager {

    @Volatile
    var plugin: Plugin? = null

    fun isLoaded(): Boolean = plugin != null

    fun currentPlugin(): Plugin? = plugin

    interface Plugin {
        val version: String?

        fun description(): String?
    }
}
