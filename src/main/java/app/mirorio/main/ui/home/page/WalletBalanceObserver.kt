package app.mirorio.main.ui.home.page

import androidx.lifecycle.Observer
import app.animation.lifecycle.CountDownHolder
import app.lib.core.text.number.conversion.Coroutines

/**
 * Updates the header's wallet balance once the observed state is ready.
 */
class WalletBalanceObserver(private val fragment: MirorioHomeFragment) : Observer<CountDownHolder> {
    override fun onChanged(adsCounter: CountDownHolder) {
        if (adsCounter.isReady()) {
            fragment.binding.toolbar.setWalletBalance(adsCounter.balance?.let(Coroutines::toFloatOrNull) ?: 0f)
        }
    }
}
