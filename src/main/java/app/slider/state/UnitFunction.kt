package app.slider.state

object UnitFunction : (Any?) -> Unit {
    // Takes the float value and ignores it
    override fun invoke(p1: Any?) {
        (p1 as Number).toFloat()
    }
}
