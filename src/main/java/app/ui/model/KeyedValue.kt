/*
 * Pairs a value of any type with an ElementKind and a string key; equality compares all three.
 */
package app.ui.model

import app.ui.model.element.ElementKind

data class KeyedValue<T>(
    val value: T,
    val kind: ElementKind,
    val key: String
)
