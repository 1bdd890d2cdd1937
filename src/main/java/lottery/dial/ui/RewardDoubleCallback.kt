package lottery.dial.ui

/** After the double-reward dialog: its result is the doubled gold taken (0 when declined). */
class RewardDoubleCallback(private val fragment: LotteryDialFragment) : (Int) -> Unit {
    override fun invoke(result: Int) {
        fragment.takeGold(result)
    }
}
