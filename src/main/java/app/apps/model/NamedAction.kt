package app.apps.model

/**
 * One step of a popup scene's task list (TaskGroup.items): its [name] as the list shows it and the [action] that
 * runs it (true when done). [state] is the row's state in the list (TaskSceneAdapter: 3 = done, else running).
 */
class NamedAction(val name: String, val action: suspend () -> Boolean) {
    var state: Int = 0
}
