package app.base.lib.core.text.format.convert

object TextConverter {
    /** The value as text ("null" for none, like String.valueOf). */
    @JvmStatic
    fun convert(value: Any?): String = value.toString()
}
