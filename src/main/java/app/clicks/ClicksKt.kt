package app.clicks

import android.view.View
import oOOO0Oo0.oOOooo.O00O0000.O00O0000.O00O0000
import oOOOooOO.O00O0000.O00O0000.o0oO0Oo0.o0oO0Oo0
import java.util.concurrent.TimeUnit

inline fun View.throttleClicks(crossinline action: (View) -> Unit) {
    O00O0000(this)
        .oOOooo(500, TimeUnit.MILLISECONDS)
        .oo000O(o0oO0Oo0 {

                action(this)
            }, oOOOooOO.O00O0000.O00O0000.oOooooO.ooOOOOO0.O00O0000.o0oO0Oo0,
            oOOOooOO.O00O0000.O00O0000.oOooooO.ooOOOOO0.O00O0000.oOO0oO00)
}
