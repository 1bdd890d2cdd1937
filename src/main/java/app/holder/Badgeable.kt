package app.holder

interface Badgeable {

    fun setBadge(badge: Boolean)

    fun setBadge(badge: Int)
}
