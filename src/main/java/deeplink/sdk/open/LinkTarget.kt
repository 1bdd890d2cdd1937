package deeplink.sdk.open

/** What a scene's link opens: the [Request] of one link, with the label and extra its page gets. */
object LinkTarget {
    class Request(val link: String) {
        var label: String? = null
        var extra: String? = null
    }
}
