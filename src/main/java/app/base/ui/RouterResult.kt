package app.base.ui

/** Defaults of the scene pages' layout. */
object RouterResult {
    /** The inset a scene page keeps on each side: none. */
    @JvmStatic
    fun defaultInset(): Int = 0
}
