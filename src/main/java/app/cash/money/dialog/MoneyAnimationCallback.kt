package app.cash.money.dialog

import app.slider.state.SliderState

/** The text of the red packet award dialog's money while it counts up: the amount as money. */
class MoneyAnimationCallback(val dialog: RedPacketAwardDialog) : (Float) -> String {
    override fun invoke(value: Float): String = SliderState.ensureModel().formatMoney(value)
}
