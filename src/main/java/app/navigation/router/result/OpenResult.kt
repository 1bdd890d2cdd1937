package app.navigation.router.result

/** How opening a scene's link ended. */
class OpenResult {
    enum class Status { SUCCESS, FAILED }
}
