package app.navigation.router2

/**
 * Callback interface for navigation results.
 */
interface NavigationCallback {
    fun onSuccess()
    fun onFailure()
}
