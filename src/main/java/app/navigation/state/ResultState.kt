package app.navigation.state

import app.media.model.Slot

/** A result as the scene host posts it to its view model's load state: code, message and value ([Slot]). */
typealias ResultState<T> = Slot<T>
