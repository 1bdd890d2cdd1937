/*
 * Supplies lazy with a builder, so the shared AppConfigManager instance is created on first
 * access.
 */
package app.config.model

internal object AppConfigManagerFactory : () -> AppConfigManager {
    override fun invoke(): AppConfigManager {
        return AppConfigManager()
    }
}
