package app.lib.floating

import android.view.LayoutInflater
import android.view.View

/**
 * A floating item shown over a page: its view, its kind ([type]), its order among the items ([getPriority]), and
 * where and how wide it sits ([getGravity], [getWidth]).
 */
interface ItemObserver {
    fun createView(inflater: LayoutInflater): View

    val type: Int

    fun getPriority(): Int

    fun getGravity(): Int

    fun getWidth(): Int
}
