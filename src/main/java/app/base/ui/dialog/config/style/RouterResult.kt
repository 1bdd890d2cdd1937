package app.base.ui.dialog.config.style

import android.view.ViewGroup

/** Defaults of the reward dialogs (app.gift.dialog.BaseDialogFragment): theme and window width. */
object RouterResult {

    /** No theme of its own: the dialog keeps the default one. */
    fun themeResId(): Int = 0

    /** The window's width (BaseDialogFragment.getAnimationStyle): the full width of the screen. */
    fun animationStyle(): Int = ViewGroup.LayoutParams.MATCH_PARENT
}
