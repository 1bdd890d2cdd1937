/*
 * Bundles NamedAction items under a key and label; items may be null.
 */
package app.apps.model

data class TaskGroup(val key: String, val label: String, val items: List<NamedAction>?)
