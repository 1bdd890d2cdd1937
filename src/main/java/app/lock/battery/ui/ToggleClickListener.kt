package app.lock.battery.ui

import android.view.View
import app.lock.battery.ui.presenter.TogglePresenter

/** The lock screen's settings button: opens the settings menu below [anchor], or closes it when it is open. */
class ToggleClickListener(private val presenter: TogglePresenter, private val anchor: View) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (presenter.isEnabled()) {
            presenter.onToggle()
        } else {
            anchor.isSelected = true
            presenter.applyState(anchor, 0, 0)
        }
    }
}
