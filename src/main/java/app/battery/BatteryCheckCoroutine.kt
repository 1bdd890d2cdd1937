/*
 * Runs BatteryMonitor's dispatchAll with its stateCallback on its callbacks.
 */
package app.battery

fun batteryCheckCoroutine() {
    BatteryMonitor.callbacks.dispatchAll(BatteryMonitor.stateCallback)
}
