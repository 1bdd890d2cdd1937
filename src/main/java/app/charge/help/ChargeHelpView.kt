/*
 * Supplies an ItemObserver that inflates the battery charge help layout and reports fixed type,
 * priority, gravity and width values, registering itself on the given owner's lifecycle as soon as
 * it is built.
 */
package app.charge.help

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.charge.R
import app.lib.floating.ItemObserver

class ChargeHelpView(private var lifecycleOwner: LifecycleOwner) : ItemObserver,
    DefaultLifecycleObserver {
    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    @SuppressLint("InflateParams")
    override fun createView(inflater: LayoutInflater): View {
        // With a null root and no attach, the caller decides where the view goes, and layout
        // params on the XML root are not applied.
        return inflater.inflate(R.layout.battery_charge_help_view, null, false)
    }

    override val type: Int
        get() = 2

    override fun getPriority(): Int {
        return 0
    }

    override fun getGravity(): Int {
        return -7
    }

    override fun getWidth(): Int {
        return 32
    }
}
