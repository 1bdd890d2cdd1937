/*
 * Writes a throwaway zip as the installed APK, points applicationInfo.sourceDir at it, and checks
 * the channel read back from the zip comment.
 */
package androidx.appcompat.app.nat.vmn

import app.shared.mapping.SdkInitializer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/** The app's channel is read from the installed APK: its zip comment when it has no signing-block entry. */
@RunWith(RobolectricTestRunner::class)
class ChannelTest {

    @Test
    fun theChannelComesFromTheApksZipCommentAndIsEmptyWithoutOne() {
        val app = RuntimeEnvironment.getApplication()
        val apk = File.createTempFile("app", ".apk")
        ZipOutputStream(apk.outputStream()).use {
            it.putNextEntry(ZipEntry("classes.dex"))
            it.write(byteArrayOf(1, 2, 3))
            it.closeEntry()
            it.setComment("store_a")
        }
        app.applicationInfo.sourceDir = apk.path
        assertEquals("store_a", SdkInitializer().getChannel())

        // Opening the same file for output truncates it, so this rewrite leaves a zip with one
        // empty entry and no comment, and the channel must come back empty.
        ZipOutputStream(apk.outputStream()).use { it.putNextEntry(ZipEntry("classes.dex")); it.closeEntry() }
        assertEquals("", Utils.getChannel())
    }
}
