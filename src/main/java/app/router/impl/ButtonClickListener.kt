package app.router.impl

import android.view.View
import app.ui.element.ElementType

class ButtonClickListener(private val fragment: DetailFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.pageLoader.accept(ElementType.CLOSE)
        DetailFragment.closeHost(fragment)
    }
}
