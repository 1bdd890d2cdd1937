/*
 * Builds one BadgeTabItem view per session, taking mResId from the session's priority and mName
 * from its name.
 */
package app.holder

import android.content.Context
import android.view.View
import app.session.BaseSession
import app.media.model.TriFunction

object TabViewFactory : TriFunction<Context?, Any?, BaseSession?, View?> {

    override fun apply(context: Context?, extra: Any?, item: BaseSession?): View {
        // The context and item must be non-null, or a NullPointerException is thrown. The extra
        // argument is ignored.
        return BadgeTabItem(context!!, null, 0).apply {
            mResId = item!!.getPriority()
            mName = item.name
        }
    }
}
