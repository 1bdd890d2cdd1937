package app.receiver.impl

import android.content.Context
import android.content.Intent
import android.util.Log
import app.receiver.IntentReceiver

/** The app's intent receiver: it logs each intent it is given and handles none of them (0). */
class IntentReceiverImpl : IntentReceiver {
    override fun onFallback(context: Context, intent: Intent): Int {
        Log.d(TAG, "fallback: $intent")
        return 0
    }

    override fun onDispatch(context: Context, intent: Intent): Int {
        Log.d(TAG, "dispatch: $intent")
        return 0
    }

    private companion object {
        const val TAG = "IntentReceiver"
    }
}
