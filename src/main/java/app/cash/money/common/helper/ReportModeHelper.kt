package app.cash.money.common.helper

/**
 * The report mode of the award dialog's events: the mode the dialog's opener set, handed to a report block.
 * No mode set: nothing is reported. (Which modes there are, and the opener that sets one, are not in the tree.)
 */
object ReportModeHelper {

    var reportMode: Enum<*>? = null

    fun useBestReportMode(block: (Enum<*>) -> Unit) {
        reportMode?.let(block)
    }
}
