package app.gift.dialog

import android.app.Application
import app.framework.core.module.base.runtime.TaskExecutor
import app.framework.core.module.base.runtime.baseAppComponent
import app.framework.core.module.repository.RedPacketRepository
import ooo0Oo0.o0O0oo0.oO0oOOo0_2
import ooo0Oo0.ooO000O.oOOoooOO.o0Oo0o0O

class RedPacketDialogPresenter(dialogFragment: oO0oOOo0_2) {

    val application: Application = baseAppComponent.application()
    var dialogFragment: oO0oOOo0_2 = dialogFragment
    var executor = TaskExecutor(dialogFragment)

    fun showCountdownDialog(repository: RedPacketRepository, money: o0Oo0o0O, title: String, onTick: (Int) -> Unit) {
        executor.execute(ShowCountdownTask(repository, money, title, onTick))
    }

    class ShowCountdownTask(
        val repository: RedPacketRepository,
        val money: o0Oo0o0O,
        val title: String,
        val onTick: (Int) -> Unit
    ) : Runnable {

        override fun run() {
            val dataResult = repository.load(money, title)
            // Only the third callback is passed; mask 3 leaves the first two at their defaults.
            oOOOooOO.O00O0000.O00O0000.oOOO0Oo0.O00O0000.o0oO0Oo0(
                dataResult,
                null,
                null,
                { result: Int -> onTick(result) },
                3
            )
        }
    }

    companion object
}
