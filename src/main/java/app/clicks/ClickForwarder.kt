/*
 * Each accepted value is ignored, and the listener's click fires on the stored view.
 */
package app.clicks

import android.view.View
import app.media.model.Consumer

class ClickForwarder<T>(
    private val view: View,
    private val listener: View.OnClickListener
) : Consumer<T> {

    override fun accept(
        value: T
    ) {
        listener.onClick(view)
    }
}
