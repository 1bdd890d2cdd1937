/*
 * Callback contract that receives a single Boolean on/off state.
 */
package app.device.info

internal interface StateListener {
    fun onToggle(enabled: Boolean)
}
