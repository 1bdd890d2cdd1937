package app.ui.base2

import oOOO0Oo0.ooo0Oo0.O000OOO0.ooOOOOO0.oOO0oO00.oO0OOooo.ooO000O_2
import ooOOOO0O.O00O0000.o0oo0O0
import ooo0Oo0.o0O0oo0.o00O0Oo
import ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000

open class ApiViewModel : o00O0Oo() {

    // Runs the block in this view model's scope; a failure is only printed.
    fun <T> launch(block: suspend () -> T): o0oo0O0 {
        return ooO000O_2.o000oo00(O00O0000.oOOOO0OO(this@ApiViewModel)) {
            try {
                block.invoke()
            }catch (t:Throwable){
                t.printStackTrace()
            }
        }
    }
}
