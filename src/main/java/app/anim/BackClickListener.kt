package app.anim

import android.view.View

class BackClickListener(private val fragment: ScenesFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.closeScreen()
    }
}
