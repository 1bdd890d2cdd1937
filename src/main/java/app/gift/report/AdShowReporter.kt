package app.gift.report

import animation.transition.AnimationStateHolder

/** Reports that the award dialog's ad was shown: the player state's log, as AwardSuccessDialog writes it when an ad shows. */
class AdShowReporter {

    fun report() {
        AnimationStateHolder.logPlayerState()
    }

    companion object {
        val instance: AdShowReporter by lazy { AdShowReporter() }
    }
}
