package app.base.activity

/** An activity that shows ads of its own and is told when a full-screen ad over it has closed. */
interface AdHost {
    fun setAdVisible(visible: Boolean)
}
