package app.popup.core.dismiss.config

/** An observer of a popup's items, held by the popup's dismisser (OutsideTouchDismisser.observers). */
interface ItemObserver
