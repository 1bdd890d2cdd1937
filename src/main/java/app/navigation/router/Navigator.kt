package app.navigation.router

/** The ad router as the popup scene host reaches it. */
object Navigator {
    fun getInstance(): ActivityRouter = ActivityRouter.instance
}
