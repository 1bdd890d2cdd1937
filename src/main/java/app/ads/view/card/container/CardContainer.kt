package app.ads.view.card.container

import android.content.Context
import android.widget.FrameLayout

/**
 * The frame a native ad card is laid out in (app.ui.view.render.ViewLoader). With a width and height given
 * ([placeholderRes] x [badgeCount], the ad's size) it keeps their ratio at the width it is given, scaled by
 * [contentScale]; [priority] is the ad's render type.
 */
class CardContainer(context: Context) : FrameLayout(context) {
    var placeholderRes: Int = 0
    var badgeCount: Int = 0
    var priority: Int = 0
    var contentScale: Float = 1.0f

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        if (placeholderRes > 0 && badgeCount > 0 && width > 0) {
            val height = (width * contentScale * badgeCount / placeholderRes).toInt()
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
