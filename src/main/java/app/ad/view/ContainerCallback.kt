package app.ad.view

import app.ads.media.AdEvent

/** Passes the states of a container's request session (app.transfer.task.TransferTask) on to the container. */
class ContainerCallback(private val container: AdContainer) {
    fun onStateChanged(state: AdEvent, message: String) {
        container.setState(state, message)
    }
}
