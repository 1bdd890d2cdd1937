package core.navigation.result

import androidx.fragment.app.Fragment

/** A scene page that a route service gets from the router (ARouter creates it by its route). */
open class RouterResult : Fragment()
