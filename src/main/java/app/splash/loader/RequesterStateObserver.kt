package app.splash.loader

import androidx.lifecycle.Observer
import app.media.model.Slot

/** Passes the splash ad's load state (the ad event bus) to the requester: success means loaded. */
class RequesterStateObserver(private val requester: AdRequester) : Observer<Slot<*>> {
    override fun onChanged(value: Slot<*>) {
        requester.deliver(value.isSuccess())
    }
}
