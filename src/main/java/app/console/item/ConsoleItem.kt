package app.console.item

import android.content.Context
import app.base.lib.core.util.context.ContextHolder
import kotlinx.coroutines.CancellationException

/**
 * One row of a console page ([app.console.ConsoleFragment2]): a title ([originSequence]) and a value that the page
 * loads off the main thread ([loadValue]); a row without a value shows [fallbackSequence]. A tap on the row calls
 * [onClick] with the row's position.
 */
abstract class ConsoleItem(var originSequence: CharSequence) {

    /** What the row shows when [loadValue] gives no value. */
    open val fallbackSequence: CharSequence
        get() = ""

    abstract suspend fun loadValue(): CharSequence?

    /** What the row shows: its value, else the failure that loading it gave, else [fallbackSequence]. */
    suspend fun shownValue(): CharSequence = try {
        loadValue()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        e.toString()
    } ?: fallbackSequence

    open fun onClick(context: Context?, position: Int) {}

    /** The application context, set while the process starts. */
    fun appContext(): Context = checkNotNull(ContextHolder.appContext)
}
