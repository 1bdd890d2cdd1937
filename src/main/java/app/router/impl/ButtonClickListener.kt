/*
 * Handles the close button by reporting CLOSED to the fragment's page loader, then closing its
 * host.
 */
package app.router.impl

import android.view.View
import app.ui.model.element.ElementKind

class ButtonClickListener(private val fragment: DetailFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.pageLoader.accept(ElementKind.CLOSED)
        DetailFragment.closeHost(fragment)
    }
}
