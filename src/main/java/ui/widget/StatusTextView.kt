/*
 * A text view that, when constructed, shows getLsn from AppBootstrap joined by a dash to 1 or 0
 * for isFeatureEnabled, such as "x-1" when enabled.
 */
package ui.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.cache.prefs.AppBootstrap
import ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000

class StatusTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {

    init {
        val config = AppBootstrap.instance
        val l = config.getLsn()
        val fOpen = config.isFeatureEnabled
        text = "$l-${if (fOpen) 1 else 0}"
        val c = byteArrayOf()
        // Color.parseColor throws IllegalArgumentException for an unrecognised colour string,
        // which would fail construction.
        setTextColor(Color.parseColor(O00O0000.o0oOoOo0(c, 252)))
    }
}
