/*
 * Hands a task to a TaskExecutor built from the activity. The task calls load on the given
 * CommonDialogFragment with the fragment manager and title, then subscribes and forwards each
 * emitted Int to onTick.
 */
package app.gift.dialog

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.base.ui.dialog.fragment.CommonDialogFragment
import app.core.base.common.di.holder.baseAppComponent
import app.framework.core.module.base.runtime.TaskExecutor
import io.reactivex.rxjava3.kotlin.subscribeBy

class RedPacketDialogPresenter(dialogFragment: FragmentActivity) {

    val application: Application = baseAppComponent.application()
    var dialogFragment: FragmentActivity = dialogFragment
    /**
     * Built once from the constructor argument, so assigning dialogFragment later does not change
     * the executor.
     */
    var executor = TaskExecutor(dialogFragment)

    /**
     * Returns once the task is handed off; onTick runs later, once per value the loaded stream
     * emits.
     */
    fun showCountdownDialog(repository: CommonDialogFragment, money: FragmentManager, title: String, onTick: (Int) -> Unit) {
        executor.execute(ShowCountdownTask(repository, money, title, onTick))
    }

    class ShowCountdownTask(
        val repository: CommonDialogFragment,
        val money: FragmentManager,
        val title: String,
        val onTick: (Int) -> Unit
    ) : Runnable {

        override fun run() {
            val dataResult = repository.load(money, title)
            // Only the third callback is passed; mask 3 leaves the first two at their defaults.
            dataResult.subscribeBy(
                onNext = { result: Int -> onTick(result) }
            )
        }
    }

    companion object
}
