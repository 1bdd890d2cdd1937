/*
 * Wraps a DrawableBuilder whose shape is set once, at construction, from the given Shape.
 */
package app.widget.progress

import app.ui.drawable.DrawableBuilder
import app.ui.drawable.Shape

class ServiceWrapper(shape: Shape) {

    val delegate: DrawableBuilder

    init {
        this.delegate = DrawableBuilder()
        delegate.setShape(shape)
    }

}
