package app.launch

import app.testing.Views.find
import app.testing.Views.texts
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowDialog
import localserver.LocalServer
import java.io.File
import java.time.Duration

/**
 * The start command's launcher: it does the host's part and no more. Robolectric creates the app from the
 * manifest; this starts the manifest's launcher activity, lets the main looper run, follows the activities the
 * app starts, and prints the resumed activity, its visible texts (its dialogs' too) and a screenshot path. Texts
 * given as arguments (or in -Dstart.taps, comma-separated) are tapped in turn, as a user would, printing the screen
 * after each; with -Dstart.again=true the launcher activity is then started once more in the same process.
 * The app's servers are the local stand-in (stubs/localserver), started first.
 */
object Start {
    @JvmStatic
    fun main(args: Array<String>) {
        if (args.isNotEmpty()) System.setProperty("start.taps", args.joinToString(","))
        val server = LocalServer.start()
        val result = JUnitCore.runClasses(StartRun::class.java)
        server.requests().forEach { println("Local server answered: ${it.method} ${it.path}") }
        server.stop()
        result.failures.forEach { println(it.trace) }
        System.exit(if (result.wasSuccessful()) 0 else 1)
    }
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartRun {
    private class StopException : RuntimeException()

    private var shots = 0
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun run() {
        println("Application: ${app.javaClass.name}")
        ShadowLog.getLogs().forEach { println("  log ${it.tag}: ${it.msg}") }
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
        if (launch == null) {
            println("The manifest names no launcher activity.")
            return
        }
        try {
            runFrom(launch)
        } catch (e: StopException) {
        }
        if (System.getProperty("start.again", "false").toBoolean()) {
            println("Started again (the same process):")
            try {
                runFrom(launch, taps = false)
            } catch (e: StopException) {
            }
        }
    }

    private fun runFrom(launch: Intent, taps: Boolean = true) {
        var activity = follow(Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<Activity>, launch).setup().get())
        show(activity)
        if (!taps) return
        for (text in System.getProperty("start.taps", "").split(',').filter { it.isNotBlank() }) {
            val view = windows(activity).firstNotNullOfOrNull { find(it, text.trim()) }
            if (view == null) {
                println("No visible \"$text\" to tap.")
                break
            }
            println("Tap \"$text\"")
            view.performClick()
            activity = follow(activity)
            show(activity)
        }
    }

    /**
     * Lets the main looper run, with time passing as on a device (the app's delays and waits run out), and starts
     * each activity the app asks for; gives the one in front. An activity that throws while it starts ends the run
     * there, as the app's process would end: the stop is printed.
     */
    private fun follow(start: Activity): Activity {
        var current = start
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12))
            val next: Intent = shadowOf(app).nextStartedActivity ?: shadowOf(current).nextStartedActivity ?: return current
            val type = Class.forName(next.component!!.className) as Class<Activity>
            current = try {
                Robolectric.buildActivity(type, next).setup().get()
            } catch (e: RuntimeException) {
                println("Stopped while starting ${type.name}: $e")
                e.stackTrace.take(4).forEach { println("    at $it") }
                throw StopException()
            }
        }
    }

    /** The activity's window and, over it, the dialogs it shows (topmost first). */
    private fun windows(activity: Activity): List<View> =
        ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }.reversed() + activity.window.decorView

    private fun show(activity: Activity) {
        println("Resumed: ${activity.javaClass.name}${if (activity.isFinishing) " (finishing)" else ""}")
        val windows = windows(activity)
        windows.flatMap { texts(it) }.forEach { println("  text: $it") }
        val root = windows.first()
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screens/screen-${++shots}.png").absoluteFile
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  screenshot: $file")
    }

}
