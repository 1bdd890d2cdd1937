/*
 * Holds one DaoProvider; junkDbLazy creates a single module on first access.
 */
package app.di.junkdb

class JunkDbModule {
    val daoHolder = DaoProvider()

    companion object {
        val junkDbLazy: Lazy<JunkDbModule> = lazy { JunkDbModule() }
    }
}
