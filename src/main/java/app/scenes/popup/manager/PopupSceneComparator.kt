/*
 * Ranks every pair of scenes as equal, so a stable sort keeps their order.
 */
package app.scenes.popup.manager

class PopupSceneComparator<T> : Comparator<PopupScene> {
    override fun compare(o1: PopupScene?, o2: PopupScene?): Int {
        return compareValues(0, 0)
    }
}
