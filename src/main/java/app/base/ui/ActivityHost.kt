package app.base.ui

/** An activity that hosts a scene page and closes it in its own way (the page finishes other activities). */
interface ActivityHost {
    fun close()
}
