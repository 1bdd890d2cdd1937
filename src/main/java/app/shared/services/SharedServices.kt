package app.shared.services

import app.shared.services.consent.ConsentStore

/** The app's shared service holders (platform.analyse.log.sampling.SampleTask reads the consent store from here). */
class SharedServices private constructor() {

    /** The analytics consent store, made on first use. */
    val consentStore: Lazy<Any> = lazy { ConsentStore() }

    companion object {
        private val shared by lazy { SharedServices() }

        @JvmStatic
        fun getInstance(): SharedServices = shared
    }
}
