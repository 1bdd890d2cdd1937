/*
 * Ties a broadcast receiver for one action to a lifecycle owner and forwards each received action
 * to the callback; the owner's context is kept from onCreate to onDestroy so that the same context
 * unregisters it.
 */
package app.lifecycle.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Listens for the broadcast [action] while its owner lives ([observeLifecycle]: registered on create, unregistered
 * on destroy) and hands each one to the [callback].
 */
class AppStateReceiver(val action: String, val callback: Callback) : BroadcastReceiver(), DefaultLifecycleObserver {

    interface Callback {
        fun onMessage(msg: String)
    }

    private var context: Context? = null

    fun observeLifecycle(owner: LifecycleOwner) {
        owner.lifecycle.addObserver(this)
    }

    override fun onCreate(owner: LifecycleOwner) {
        // Only an owner that is itself a Context, such as an activity, registers; any other owner
        // leaves the receiver unregistered, and onDestroy then does nothing.
        val ctx = (owner as? Context) ?: return
        context = ctx
        val filter = IntentFilter(action)
        // From API 33 a flag is passed; RECEIVER_NOT_EXPORTED keeps other apps' broadcasts out.
        if (Build.VERSION.SDK_INT >= 33) {
            ctx.registerReceiver(this, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            ctx.registerReceiver(this, filter)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        context?.unregisterReceiver(this)
        context = null
    }

    override fun onReceive(context: Context, intent: Intent) {
        callback.onMessage(intent.action ?: "")
    }
}
