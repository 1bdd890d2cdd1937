package lottery.dial.ui

/** After the red packet dialog: a positive result is gold taken. */
class RedPacketCallback(private val fragment: LotteryDialFragment) : (Int) -> Unit {
    override fun invoke(result: Int) {
        fragment.takeGold(result)
    }
}
