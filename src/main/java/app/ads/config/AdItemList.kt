/*
 * Wraps an optional item list; hasItems is true only when the list is non-null and non-empty.
 */
package app.ads.config

class AdItemList {
    @JsonKey("q1")
    var items:List<TaskRecord>?=null
        private set
    @JsonKey("r1")
    private var label:String=""

    val hasItems
        get() = items?.isNotEmpty() == true

}
