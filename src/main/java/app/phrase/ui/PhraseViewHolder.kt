package app.phrase.ui

import app.phrase.databinding.PhraseProgressBinding

/** The phrase page's counters ([binding]) and the attempts left that [HighlightObserver] last showed. */
class PhraseViewHolder(val binding: PhraseProgressBinding) {
    var attemptsLeft: Int = 0
}
