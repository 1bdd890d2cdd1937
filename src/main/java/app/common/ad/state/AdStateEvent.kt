package app.common.ad.state

import app.ui.model.element.ElementKind

/** A state of a shown ad: its [state] (shown, clicked, closed, error...). */
class AdStateEvent(val state: ElementKind) {
    override fun toString(): String = "AdStateEvent($state)"
}
