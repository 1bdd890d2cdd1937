package base.keys

/** Keys of the round counts the console reads from the app's store (nothing in the tree writes them). */
object ConsoleKeys {
    fun limitKey(): String = "console_round_limit"

    fun finishKey(): String = "console_round_finish"
}
