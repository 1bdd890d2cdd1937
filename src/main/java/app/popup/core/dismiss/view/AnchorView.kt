package app.popup.core.dismiss.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.widget.FrameLayout

/** The container a popup is shown in; [anchorRect] is the area of the popup's anchor, in this view's coordinates. */
open class AnchorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    val anchorRect: Rect = Rect()
}
