package app.phrase

import androidx.appcompat.app.AppCompatActivity
import app.cache.cursor.CachePolicy
import app.cache.cursor.Cursor2
import app.cache.cursor.ItemKey
import app.cache.cursor.SearchQuery
import app.crypto.StringDecryptor
import app.gift.dialog.AwardSuccessDialog
import app.gift.dialog.DialogMode
import app.phrase.data.PhraseBoard
import app.phrase.data.PhraseDataFetcher
import app.phrase.data.PhraseDialogHelper
import app.phrase.data.PhraseLoadContinuation
import app.phrase.ui.PhraseSubmitContinuation
import app.phrase.ui.PhraseViewModel
import app.slider.state.SliderState
import com.android.nwctsiu.dkhctstech.R
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.TestScheduler
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * The phrase game's board: its progress is kept in the key-value store and read back by a new board; building a
 * question stops at the phrase database's queries, whose SQL is hidden text.
 */
@RunWith(RobolectricTestRunner::class)
class PhraseBoardTest {
    @After
    fun tearDown() = RxJavaPlugins.reset()

    @Test
    fun progressIsKeptAndTheQuestionStopsAtTheHiddenQueries() {
        val board = PhraseBoard()
        board.state.putWindow(CachePolicy(maxSize = 50, hitCount = 3, missCount = 1, evictCount = 2))
        board.state.putCursor(Cursor2(index = 3, offset = 1))

        val pair = PhraseLoadContinuation(PhraseBoard()).load()
        assertEquals(3, pair.window.hitCount)
        assertEquals(2, pair.window.evictCount)
        assertEquals(3, pair.cursor.index)
        assertEquals(1, pair.cursor.offset)

        val stop = assertThrows(IllegalStateException::class.java) { PhraseDataFetcher(board).getPhraseData() }
        assertTrue(stop.message.orEmpty().startsWith("PhraseDao."))
    }

    @Test
    fun aRightAnswerGivesTheGoldModelsRewardToTheStepAndTheAwardDialog() {
        RxJavaPlugins.setComputationSchedulerHandler { TestScheduler() }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.Theme_AppCompat_Light_NoActionBar)
        val model = PhraseViewModel()
        model.phraseResults.value = PhraseLoadContinuation(model.state).load()
        val steps = mutableListOf<Pair<Float, DialogMode>>()
        model.initialStateLazy.value.listener = object : PhraseDialogHelper.Callback {
            override fun onSelect(score: Float) {}
            override fun onStep(value: Float, stepIndex: Int, mode: DialogMode) {
                steps.add(value to mode)
            }
        }
        val before = SliderState.model().goldNum
        val missesBefore = model.phraseResults.current()!!.window.evictCount

        runBlocking { PhraseSubmitContinuation(model, SearchQuery("春"), ItemKey(name = "春"), activity).submit() }
        // The award dialog's button animation name is hidden text: the animation library throws at its first layout.
        assertThrows(IllegalStateException::class.java) { ShadowLooper.idleMainLooper() }
        // At no cash progress the reward is drawn from the first level's range of the gold model's table.
        val (reward, mode) = steps.single()
        assertEquals(DialogMode.SUCCESS, mode)
        assertTrue(reward in 400f..600f)
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<AwardSuccessDialog>().single()
        assertEquals(reward, dialog.requireArguments().getFloat(StringDecryptor.decrypt(byteArrayOf(), 2)))
        // The dialog reads its amount under another hidden key (README), so its gold view adds 0.
        assertEquals(0f, dialog.goldNum)
        assertEquals(before, SliderState.model().goldNum)
        // a right answer costs no attempt
        assertEquals(missesBefore, model.phraseResults.current()!!.window.evictCount)
    }
}
