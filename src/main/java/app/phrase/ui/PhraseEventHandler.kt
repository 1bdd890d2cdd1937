package app.phrase.ui

import animation.transition.AnimationStateHolder
import app.message.MessageHelper
import app.phrase.R
import app.ui.element.AdEvent as ElementEvent

class PhraseEventHandler(private val state: AppPopupViewModel) : (ElementEvent) -> Unit {

    override fun invoke(event: ElementEvent) {
        val context = state.context
        when (event.ordinal) {
            3 -> AnimationStateHolder.logPlayerState()
            7 -> {
                val message = context.getString(R.string.get_award_err)
                MessageHelper.show(byteArrayOf(), 204, message, message)
            }
        }
    }

}
