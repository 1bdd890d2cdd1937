package app.common.dialog

import android.view.ViewGroup

/** The window size of the award success dialog: the whole screen (its content sits at the top). */
object WindowSize {

    fun width(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    fun height(): Int = ViewGroup.LayoutParams.MATCH_PARENT
}
