/*
 * Converts any Number argument to Float and sets it as zoom.
 */
package app.slider.state

class FloatSetterFunction(val state: SliderState) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        state.zoomTarget.setZoom((p1 as Number).toFloat())
    }
}
