package lottery.dial.ui

import app.games.modules.common.data.gold.GoldRepository

/** Adds gold a dialog gave: the coins fly to the bar and the gold grows (the page counts the bar up). */
internal fun LotteryDialFragment.takeGold(gold: Int) {
    if (gold <= 0 || view == null) return
    showAndAnimate()
    GoldRepository.getInstance().addGold(gold.toFloat())
}
