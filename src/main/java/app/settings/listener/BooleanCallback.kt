package app.settings.listener

/**
 * Callback that receives a single boolean enabled value.
 */
interface BooleanCallback {
    fun onChanged(enabled: Boolean)
}
