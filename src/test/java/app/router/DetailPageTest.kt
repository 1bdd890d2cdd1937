/*
 * Checks that a DetailFragment added under the "unlock" key still reports that key after the
 * system destroys and rebuilds its activity.
 */
package app.router

import androidx.appcompat.app.AppCompatActivity
import app.router.impl.DetailFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The ad page that the scene actions open (DetailFragment). */
@RunWith(RobolectricTestRunner::class)
class DetailPageTest {

    @Test
    fun aPageTheSystemMakesAgainKeepsItsRouteKey() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        controller.get().setTheme(com.android.nwctsiu.dkhctstech.R.style.Theme_AppCompat_Light_NoActionBar)
        val page = DetailFragment.newInstance("unlock", DetailFragment.NoopCallback)
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // recreate builds a new activity whose fragment manager restores the page from saved
        // state, not through newInstance.
        controller.recreate()
        // single() also fails if the restore left no page or two.
        val again = controller.get().supportFragmentManager.fragments.filterIsInstance<DetailFragment>().single()
        assertEquals("unlock", again.pageKey)
    }
}
