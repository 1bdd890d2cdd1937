/*
 * Runnable that pushes the host's goldNum into its gold view.
 */
package app.gift.dialog

class GoldNumUpdater(private val host: AwardSuccessDialog) : Runnable {

    override fun run() {
        host.goldNum.let {
            host.binding.goldView.setGoldNum(it)
        }
    }

}
