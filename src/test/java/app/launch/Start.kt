package app.launch

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import localserver.LocalServer
import java.io.File

/**
 * The start command's launcher: it does the host's part and no more. Robolectric creates the app from the
 * manifest; this starts the manifest's launcher activity, lets the main looper run, follows the activities the
 * app starts, and prints the resumed activity, its visible texts and a screenshot path. Texts given as arguments
 * (or in -Dstart.taps, comma-separated) are tapped in turn, as a user would, printing the screen after each.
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
    }

    private fun runFrom(launch: Intent) {
        var activity = follow(Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<Activity>, launch).setup().get())
        show(activity)
        for (text in System.getProperty("start.taps", "").split(',').filter { it.isNotBlank() }) {
            val view = find(activity.window.decorView, text.trim())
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
     * Runs the main looper and starts each activity the app asks for; gives the one in front. An activity that
     * throws while it starts ends the run there, as the app's process would end: the stop is printed.
     */
    private fun follow(start: Activity): Activity {
        var current = start
        while (true) {
            ShadowLooper.idleMainLooper()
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

    private fun show(activity: Activity) {
        println("Resumed: ${activity.javaClass.name}")
        texts(activity.window.decorView).forEach { println("  text: $it") }
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screens/screen-${++shots}.png").absoluteFile
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  screenshot: $file")
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }

    private fun find(view: View, text: String): View? = when {
        !view.isShown -> null
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }
}
