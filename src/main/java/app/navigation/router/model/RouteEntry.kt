package app.navigation.router.model

/** An entry of QueryBuilder's cookie slot; nothing reads a member of it. */
class RouteEntry
