package app.common.selection

/**
 * Holds the currently selected item (the console lists it; null while nothing is selected).
 * Nothing in the tree selects an item yet.
 */
class SelectionManager private constructor() {

    @Volatile
    private var selected: Any? = null

    fun getSelected(): Any? = selected

    companion object {
        private val instance = SelectionManager()

        @JvmStatic
        fun getInstance(): SelectionManager = instance
    }
}
