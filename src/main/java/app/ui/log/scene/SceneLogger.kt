package app.ui.log.scene

import app.core.log.LogFactory

/** The log of the scene host pages. */
object SceneLogger {
    private val printer = LogFactory.withTag("SceneLogger")

    fun get(): LogFactory.Printer = printer
}
