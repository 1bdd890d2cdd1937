package lottery.dial.ui

/** After the gold reward dialog: its result is the gold taken. */
class GiftCallback(private val fragment: LotteryDialFragment) : (Int) -> Unit {
    override fun invoke(result: Int) {
        fragment.takeGold(result)
    }
}
