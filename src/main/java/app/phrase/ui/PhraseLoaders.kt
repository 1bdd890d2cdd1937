package app.phrase.ui

import android.util.Log
import app.phrase.data.PhraseDataFetcher
import app.phrase.data.PhraseLoadContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private const val TAG = "PhraseLoaders"

/**
 * Loads the saved progress ([PhraseLoadContinuation]) off the main thread and publishes it
 * ([PhraseViewModelSaveJob]).
 */
suspend fun RouterResult(viewModel: PhraseViewModel) {
    val pair = withContext(Dispatchers.IO) { PhraseLoadContinuation(viewModel.state).load() }
    PhraseViewModelSaveJob(viewModel, pair).run()
}

/**
 * Builds the next board ([PhraseDataFetcher]) off the main thread and publishes it as [PhraseViewModel.selectedPhrase].
 * The phrase database's queries are hidden text, so here the job stops: the failure is logged.
 */
suspend fun ViewHelper(viewModel: PhraseViewModel) {
    val group = try {
        withContext(Dispatchers.IO) { PhraseDataFetcher(viewModel.state).getPhraseData() }
    } catch (e: RuntimeException) {
        Log.w(TAG, "phrase board not built", e)
        return
    }
    viewModel.selectedPhrase.value = group
}
