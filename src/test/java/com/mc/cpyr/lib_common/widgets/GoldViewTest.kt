/*
 * Adds 5 gold through MySelfGoldView and advances the main looper two seconds so the count-up
 * ends. It then checks the model, the shown text, and the balance again after the model refreshes.
 */
package com.mc.cpyr.lib_common.widgets

import androidx.appcompat.app.AppCompatActivity
import app.slider.state.SliderState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The gold view counts the user's gold up to the new balance, which the gold model keeps in the key-value store. */
@RunWith(RobolectricTestRunner::class)
class GoldViewTest {

    @Test
    fun addingGoldCountsTheViewUpToTheNewBalance() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val view = MySelfGoldView(activity)
        activity.setContentView(view)
        val before = SliderState.model().goldNum
        view.setGoldNum(5f)
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertEquals(before + 5f, SliderState.model().goldNum)
        // The text is the Float form: a balance of 10 before shows as 15.0.
        assertEquals((before + 5f).toString(), view.myselfGold.text.toString())
        // The sum must survive a refresh of the model too, not only the view's update.
        SliderState.model().refresh()
        assertEquals(before + 5f, SliderState.model().goldNum)
    }
}
