package app.shared.services.consent

import android.content.Context

/** Whether the user is in the analytics sample, kept in the app's preferences (SampleTask reads and sets it). */
class ConsentStore {

    fun isOptedIn(context: Context): Boolean =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_OPTED_IN, false)

    /** Stores [optedIn]; true when the stored value changed. */
    fun setOptedIn(context: Context, optedIn: Boolean): Boolean {
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        if (prefs.contains(KEY_OPTED_IN) && prefs.getBoolean(KEY_OPTED_IN, false) == optedIn) return false
        return prefs.edit().putBoolean(KEY_OPTED_IN, optedIn).commit()
    }

    private companion object {
        const val PREFS = "consent_store"
        const val KEY_OPTED_IN = "opted_in"
    }
}
