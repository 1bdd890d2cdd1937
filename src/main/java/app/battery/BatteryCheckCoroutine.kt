package app.battery

fun batteryCheckCoroutine() {
    BatteryMonitor.stateSource.onSuccess(BatteryMonitor.stateCallback)
}
