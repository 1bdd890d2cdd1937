/*
 * Sorts a zoom value into bands (0–40, then steps of ten up to 90), giving a band level or a
 * random index for that band, and lists fixed ranges.
 */
package app.slider.state

class ZoneTable : ZoomMapper {
    override fun zoomToLevel(zoom: Float): Int {
        // Bounds are inclusive and checked in order, so 40 gives 0 and 50 gives 1; negatives and
        // values above 90 fall through to 5.
        if (zoom >= 0f && zoom <= 40f) return 0
        if (zoom >= 40f && zoom <= 50f) return 1
        if (zoom >= 50f && zoom <= 60f) return 2
        if (zoom >= 60f && zoom <= 70f) return 3
        if (zoom >= 70f && zoom <= 80f) return 4
        if (zoom >= 80f && zoom <= 90f) return 5
        return 5
    }

    override fun zoomToIndex(zoom: Float): Int {
        return when {
            // Lower zoom gives larger random picks, ends included; 75 always gives 2 and values
            // outside 0–90 give 1.
            zoom >= 0f && zoom <= 40f -> (7..15).random()
            zoom >= 40f && zoom <= 50f -> (3..7).random()
            zoom >= 50f && zoom <= 60f -> (2..5).random()
            zoom >= 60f && zoom <= 70f -> (2..3).random()
            zoom >= 70f && zoom <= 80f -> 2
            zoom >= 80f && zoom <= 90f -> (1..2).random()
            else -> 1
        }
    }

    override fun getZoomLevels(): List<IntRange> {
        return listOf(400..600, 300..400, 200..300, 100..200, 30..50, 10..25)
    }
}
