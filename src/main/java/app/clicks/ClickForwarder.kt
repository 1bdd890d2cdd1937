package app.clicks

import android.view.View
import app.crash.report.Callback

class ClickForwarder<T>(
    private val view: View,
    private val listener: View.OnClickListener
) : Callback<T> {

    override fun accept(
        value: T
    ) {
        listener.onClick(view)
    }
}
