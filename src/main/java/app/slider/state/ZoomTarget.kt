package app.slider.state

/** What the slider zooms: holds the zoom it was last given (FloatSetterFunction sets it from an animator value). */
class ZoomTarget {
    var current: Float = 0f
        private set

    fun setZoom(zoom: Float) {
        current = zoom
    }
}
