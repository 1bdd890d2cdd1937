package app.slider.state

/** Maps a zoom value to a level and an index, and lists the value range of each level (ZoneTable is one). */
interface ZoomMapper {
    fun zoomToLevel(zoom: Float): Int

    fun zoomToIndex(zoom: Float): Int

    fun getZoomLevels(): List<IntRange>
}
