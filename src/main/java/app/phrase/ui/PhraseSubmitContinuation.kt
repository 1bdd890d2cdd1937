/*
 * Handles one answer submission. The phrase is checked against the item through the cell checker.
 * On success, the current window and cursor counters are updated, saved and republished, and then
 * a dialog mode and slider value are chosen before the result dialog is shown. On failure, only an
 * error is shown, and the view model is unpaused after either outcome.
 */
package app.phrase.ui

import androidx.fragment.app.FragmentActivity
import app.cache.prefs.CacheListeners
import app.crypto.StringDecryptor
import app.gift.dialog.DialogMode
import app.slider.state.SliderState
import app.cache.cursor.ItemKey
import app.cache.cursor.SearchQuery
import ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000

class PhraseSubmitContinuation(
    private val viewModel: PhraseViewModel,
    private val phrase: SearchQuery,
    private val item: ItemKey,
    private val activity: FragmentActivity
) {
    suspend fun submit() {
        // checkAnswer gates everything, while isCorrect is a separate exact text match, so a
        // passing check can still count as a miss.
        val success = viewModel.state.cells.checkAnswer(phrase.text, item.name)
        if (success) {
            val isCorrect = phrase.text == item.name

            viewModel.phraseResults.current()?.let { pair ->
                pair.window.hitCount++
                if (!isCorrect) {
                    // A wrong answer counts both as a miss and as an eviction, which feeds the
                    // five-eviction limit shown by HighlightObserver.
                    pair.window.missCount++
                    pair.window.evictCount++
                }
                pair.cursor.index++
                if (isCorrect) pair.cursor.offset++
                viewModel.state.state.putWindow(pair.window)
                viewModel.state.state.putCursor(pair.cursor)
                viewModel.phraseResults.update(pair)
            }

            if (!isCorrect) {
                CacheListeners.instance.trackEvent(
                    O00O0000.o0oOoOo0(
                        byteArrayOf(),
                        196
                    )
                )
            }

            val config = viewModel.initialStateLazy.value
            // currentStep is the number of hits remaining, read after the increment; with no
            // current pair it is 0.
            val currentStep = viewModel.phraseResults.current()?.let {
                it.window.maxSize - it.window.hitCount
            } ?: 0

            config.buildWeights()

            // The slider advances only on a correct answer with steps left; e.g. maxSize 10 with
            // hitCount 10 gives step 0 and value 0f.
            val value = if (currentStep <= 0 || !isCorrect) 0f
            else SliderState.advance(
                SliderState.companion.current(),
                false,
                1
            )

            if (isCorrect) {
                config.mode = DialogMode.SUCCESS
            } else {
                config.mode = DialogMode.FAILDE
            }
            config.listener?.onStep(value, currentStep, config.mode)
            config.showDialog(value, activity)
        } else {
            viewModel.showError(StringDecryptor.decrypt2(byteArrayOf(), 1))
        }

        // Reached after both the success and the error branch.
        viewModel.isPaused = false
    }
}
