package app.mirorio.main.ui.home.page

import androidx.lifecycle.Observer
import app.animation.lifecycle.CountDownHolder

/**
 * Updates the header's wallet balance once the observed state is ready.
 */
class WalletBalanceObserver(private val fragment: MirorioHomeFragment) : Observer<CountDownHolder> {
    override fun onChanged(adsCounter: CountDownHolder) {
        if (adsCounter.isUpdate()) {
            fragment.binding.toolbar.setWalletBalance(adsCounter.value ?: 0f)
        }
    }
}
