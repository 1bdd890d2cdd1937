package app.scenes

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.ad.delay.PopupScenesViewModel
import app.apk.cleanup.popup.AppPopupViewModel
import app.apk.cleanup.popup.PhoneSpeedPopupScenes
import app.media.model.BiConsumer
import app.scenes.popup.listener.SceneFragment
import com.android.nwctsiu.dkhctstech.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * A popup scene's page. The scene registry that would start it (PopupScenesManager) is not in the build, so the
 * speed-up scene is put in the host's scene state and its popup is made by the scene itself.
 */
@RunWith(RobolectricTestRunner::class)
class PopupScenesTest {

    @Test
    fun theSpeedUpScenesPopupShowsItsSceneAndItsActionAcceptsOnce() {
        // Not made visible: once laid out, the popup puts a Lottie overlay on its button whose asset name is hidden
        // text, and Lottie's failure to find it ends the run there.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().start().get()
        activity.setTheme(R.style.Theme_AppCompat_Light_NoActionBar)
        val scene = PhoneSpeedPopupScenes()
        ViewModelProvider(activity)[PopupScenesViewModel::class.java].popupConfig = scene
        val results = mutableListOf<Pair<Fragment, Boolean>>()
        val popup = scene.bindScene(BiConsumer<Fragment, Boolean> { f, accepted -> results.add(f to accepted) }) as SceneFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, popup).commitNow()
        ShadowLooper.idleMainLooper()

        val binding = popup.binding
        assertEquals(scene.getCachedScene().title, binding.subtitleText.text.toString())
        assertEquals(scene.getCachedScene().referer, binding.primaryButton.text.toString())
        assertEquals(View.VISIBLE, binding.secondaryButton.visibility)
        assertEquals(scene.getCachedScene().header, binding.secondaryButton.text.toString())
        assertFalse(scene.shown)

        binding.primaryButton.performClick()
        binding.primaryButton.performClick()
        assertEquals(listOf<Pair<Fragment, Boolean>>(popup to true), results)
        assertTrue(scene.shown)
    }

    @Test
    fun theRemoveOldAppScenesStepAsksTheSystemToUninstallTheAppItWasShownFor() = runBlocking {
        val scene = AppPopupViewModel()
        assertFalse(scene.shouldShow(null))
        // The scene notes the app, then stops at its popup text's colour, which is hidden text (README).
        assertThrows(IllegalArgumentException::class.java) { runBlocking { scene.shouldShow("com.example.old") } }
        // The steps: clean up, uninstall the old app, done.
        assertTrue(scene.getConfig().items!![1].action())
        val uninstall = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_DELETE, uninstall.action)
        assertEquals("package:com.example.old", uninstall.dataString)
    }
}
