package app.phrase.ui

import android.util.Log
import android.widget.Toast
import app.common.viewmodel.BaseViewModel
import app.di.AppContext
import app.crypto.StringDecryptor
import app.phrase.data.PhraseBoard
import app.phrase.data.PhraseDialogHelper
import app.gift.dialog.DialogMode
import app.cache.cursor.CursorPair
import app.cache.cursor.ItemGroup
import app.cache.cursor.ItemKey
import app.cache.cursor.SearchQuery
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import support.bytetext.ByteStrings
import core.lifecycle.LiveDataHolder

class PhraseViewModel : BaseViewModel(), PhraseDialogHelper.Callback {

    @Volatile
    var isRunning = false
    var isPaused = false

    val stateLazy = lazy { PhraseBoard() }

    val phraseResults = LiveDataHolder<CursorPair>()
    val phraseLists = LiveDataHolder<SearchQuery>()

    val progress = LiveDataHolder<Int>()
    val counter = LiveDataHolder<Int>(
            initialCount
    )
    val selectedPhrase = LiveDataHolder<ItemGroup>()
    val initialStateLazy = lazy({ PhraseDialogHelper().apply {
        listener = this@PhraseViewModel
    }})

    init {
        launch { RouterResult(this@PhraseViewModel) }
                launch { ViewHelper(this@PhraseViewModel) }
    }

    fun toast(message: String) {
        Toast.makeText(AppContext.baseAppComponent.context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Publishes the progress state after a short pause and, while running, reloads and bumps the counter.
     */
    override fun onSelect(reviewed: Float) {
        Log.i(StringDecryptor.decrypt2(byteArrayOf(), 134),
                ByteStrings.decode(byteArrayOf(), 24) + isRunning + ByteStrings.decode(byteArrayOf(), 103) + reviewed)
        launch {
            if (reviewed > 0) {
                progress.value = if (isRunning) 1 else 2
                delay(300L)
            }
            if (isRunning) {
                this@PhraseViewModel.launch { ViewHelper(this@PhraseViewModel) }
                counter.value = (counter.value ?: 0) + 1
            }
        }
    }

    override fun onStep(progress: Float, counter: Int, step: DialogMode) {
        Log.i(StringDecryptor.decrypt2(byteArrayOf(), 125),
                ByteStrings.decode(byteArrayOf(), 130) + progress + StringDecryptor.decrypt2(byteArrayOf(), 42) + counter + StringDecryptor.decrypt2(byteArrayOf(), 253) + step)
    }

    fun findSelectedPhrase(): ItemKey? {
        val selected = selectedPhrase.value
        if (selected == null) {
            Log.i(StringDecryptor.decrypt2(byteArrayOf(), 159), StringDecryptor.decrypt2(byteArrayOf(), 9))
            return null
        }
        val keys = selected.children
        val title = selected.title
        return keys?.firstOrNull { it.name == title }
    }

    val state: PhraseBoard
        get() = stateLazy.value

    companion object {
        const val initialCount = 0

        init {
            ByteStrings.decode(byteArrayOf(), 116)
        }
    }
}
