package com.sdk.core.init.agreement

import android.util.Log

/**
 * Stand-in for the vendor SDK's privacy-consent hook (not rebuilt): the first-run consent dialog tells it that the
 * user agreed; it keeps that, as the SDK does before it starts collecting. Only the members the app calls.
 */
object AgreementHandler {
    @Volatile
    @JvmStatic
    var agreed = false
        private set

    @JvmStatic
    fun onAgreed() {
        agreed = true
        Log.i("AgreementHandler", "the user agreed to the privacy terms")
    }
}
