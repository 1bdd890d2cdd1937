package app.web

/**
 * The web page requests of the dialogs and pages that open a URL (dialog.web.WebDialog puts one in the shared
 * store for the web fragment it adds). Opening a request itself (its store key and route) is hidden text.
 */
object RouteNavigator {

    @JvmField
    val DEFAULT_FLAGS = 0

    /** One page request: its title, URL, type, referer, whether it is enabled and its flags. */
    data class RouteRequest(
        val title: String = "",
        val route: String = "",
        val type: String? = null,
        val timeout: String = "",
        val enabled: Boolean = false,
        val flags: Int = DEFAULT_FLAGS,
    )
}
