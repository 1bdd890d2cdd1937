package app.scene.config

/**
 * Keys of the extras a scene page gets. The key of the signed query ([EXTRA_KEY]) is a hidden string of the app:
 * it is not known here, so it is empty.
 */
object ResourceStrings {
    @JvmField
    val EXTRA_KEY: String = ""
}
