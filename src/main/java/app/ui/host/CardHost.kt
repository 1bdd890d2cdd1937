/*
 * Contract for a card host: parent group, activity, untyped data, closing and result handling.
 */
package app.ui.host

import android.app.Activity
import android.view.ViewGroup

interface CardHost {

    fun getParent(): ViewGroup

    fun getActivity(): Activity

    fun setData(data: Any)

    fun close()

    fun handleResult(result: Any): Boolean
}
