/*
 * Returns its string argument unchanged wherever a (String) -> String is needed.
 */
package app.console

object StringPassthrough : (String) -> String {
    override fun invoke(value: String): String = value
}
