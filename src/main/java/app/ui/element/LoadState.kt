package app.ui.element

import app.ui.model.element.ElementKind

/** An ad's state as the scene host's callbacks read it (3 shown, 6 closed, 7 error): [ElementKind]. */
typealias LoadState = ElementKind
