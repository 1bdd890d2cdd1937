/*
 * Shows a countdown dialog chosen by `mode` through a presenter that is created on first use.
 * SUCCESS shows an award dialog built from the score, FAILDE shows a tips dialog with empty
 * arguments, and other modes show nothing. When the countdown's completion block runs, it passes
 * the score to `listener`, so `mode` and `listener` should be set before showDialog. The helper
 * also picks a range from a weighted pool.
 */
package app.phrase.data

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.cache.prefs.WeightedPool
import app.crypto.StringDecryptor
import app.gift.dialog.AwardSuccessDialog
import app.gift.dialog.DialogMode
import app.gift.dialog.PhraseWrongTipsDialog
import app.gift.dialog.RedPacketDialogPresenter
import app.workout.api.AbstractBase
import app.workout.api.StepCallback
import lib.text.codec.bytes.ByteText
import java.lang.ref.WeakReference

class PhraseDialogHelper : AbstractBase() {

    var picker: RedPacketDialogPresenter? = null

    var listener: Callback? = null

     var mode = DialogMode.DEFAULT

     /**
      * A new pool is built on every call, with weights 80, 20 and 25. The method returns the
      * picked Entry wrapping a range, not a value inside that range.
      */
     fun buildWeights(): WeightedPool.Entry<IntRange> {
        val table = WeightedPool<IntRange>()

        table.add(WeightedPool.Entry(20..50), 80)

        table.add(WeightedPool.Entry(30..70), 20)

        table.add(WeightedPool.Entry(150..200), 25)

        return table.pick()
    }


    fun showDialog(score: Float,activity:FragmentActivity) {
        val appActivity = WeakReference(activity).get()
        if (appActivity != null) {

            // The presenter is bound to the first activity seen. Later calls reuse it even when a
            // different activity is passed.
            if (picker == null) {
                picker = RedPacketDialogPresenter(appActivity)
            }
            when (mode) {

                DialogMode.SUCCESS -> {

                        picker?.showCountdownDialog(
                            AwardSuccessDialog.newInstance(score),
                            appActivity.supportFragmentManager,
                            StringDecryptor.decrypt(byteArrayOf(), 210)
                        ) {

                            // `listener` is read when the block runs, not when the dialog is
                            // shown. Replacing it before the countdown ends therefore changes who
                            // receives the score.
                            listener?.onSelect(score)
                        }

                }
                DialogMode.FAILDE -> {

                    val bundle = Bundle()
                    val dialog = PhraseWrongTipsDialog()
                    dialog.arguments = bundle
                    val mFragmentManager = appActivity.supportFragmentManager

                    picker?.showCountdownDialog(
                        dialog,
                        mFragmentManager,
                        ByteText.decode(byteArrayOf(), 197)
                    ) {
                        listener?.onSelect(score)
                    }


                }
                else -> {
                }
            }

        }
    }

    /**
     * In both modes onSelect receives the same score that was passed to showDialog.
     */
    interface Callback : StepCallback {

        fun onSelect(score: Float)

    }
}
