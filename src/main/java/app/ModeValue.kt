package app

/** One entry of the app's mode table ([AppEnv.modeTable]): its value. */
class ModeValue(private val value: Int) {
    fun get(): Int = value
}
