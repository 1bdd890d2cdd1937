package app.loading

/** An activity that shows a loading state while a page's content is on its way. */
interface LoadingActivity {
    fun setLoading(loading: Boolean)
}
