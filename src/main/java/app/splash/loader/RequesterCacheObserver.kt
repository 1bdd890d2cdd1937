package app.splash.loader

import androidx.lifecycle.Observer

/** An ad placement got an ad into the cache: when it is the splash's, the requester reports it as loaded. */
class RequesterCacheObserver(private val requester: AdRequester) : Observer<String> {
    override fun onChanged(value: String) {
        if (value == requester.placement) {
            requester.hasCache(value, true)
        }
    }
}
