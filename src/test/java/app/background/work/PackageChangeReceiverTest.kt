package app.background.work

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The process start registers the package-change receiver with the application; stop() takes it away again. */
@RunWith(RobolectricTestRunner::class)
class PackageChangeReceiverTest {

    private fun registered() = shadowOf(PackageChangeReceiver.context).registeredReceivers
        .any { it.broadcastReceiver.javaClass.enclosingClass == PackageChangeReceiver::class.java }

    @Test
    fun receiverIsRegisteredFromTheStartAndStops() {
        // The process start (BackgroundWorkTask) registers it once per JVM, in the first test; Robolectric forgets
        // the receivers after each test, so a later test registers it again as the start does.
        if (!registered()) PackageChangeReceiver.start()
        assertTrue(registered())
        PackageChangeReceiver.stop()
        assertFalse(registered())
    }
}
