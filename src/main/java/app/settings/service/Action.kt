package app.settings.service

/**
 * Single-method interface whose run takes no arguments and returns nothing.
 */
interface Action {
    fun run()
}
