package app.util

/** Receives each result of a scan (a scanned app's entry, a file's size). */
fun interface Callback<T> {
    fun accept(value: T)
}
