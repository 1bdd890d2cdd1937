package app.phrase.ui

import app.cache.cursor.CursorPair

/**
 * Hands the loaded window to the repository state and publishes the result.
 */
class PhraseViewModelSaveJob(private val viewModel: PhraseViewModel, private val phrase: CursorPair) {

    fun run() {
       val state = viewModel.state.state
       val phrases = phrase.window
       state.select(phrases)
       viewModel.phraseResults.value = phrase
    }

}
