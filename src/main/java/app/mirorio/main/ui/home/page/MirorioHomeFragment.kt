package app.mirorio.main.ui.home.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import animation.transition.OverlayAnimationParams
import app.animation.lifecycle.CountDownHolder
import app.base.util.ktx.lifecycle.ext.fastLazy
import app.home.tabs.HomeTabsFragment
import app.slider.state.SliderState

/**
 * The home page MirorioMainActivity shows: the header (its action button), the toolbar with the wallet balance,
 * the banner, and the home tabs ([HomeTabsFragment], a child fragment). Once the page is up the intro runs
 * ([IntroAnimationAction]): the banner's animation is shown at the header's action button ([BannerLayoutListener])
 * and the intro effects start (the banner fades in, the wallet shows its balance through [WalletBalanceObserver]).
 */
class MirorioHomeFragment : Fragment() {

    private var _binding: MirorioHomeBinding? = null

    val binding: MirorioHomeBinding
        get() = _binding!!

    /** The animation shown at the header's action button. */
    val stateFactoryLazy: Lazy<OverlayAnimationParams> = fastLazy { OverlayAnimationParams() }

    /** The wallet's balance events; [WalletBalanceObserver] puts an update's value on the toolbar. */
    private val walletState = MutableLiveData<CountDownHolder>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val created = MirorioHomeBinding.inflate(inflater, container)
        _binding = created
        return created.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (childFragmentManager.findFragmentById(binding.tabsContainer.id) == null) {
            childFragmentManager.beginTransaction()
                .replace(binding.tabsContainer.id, HomeTabsFragment())
                .commit()
        }
        walletState.observe(viewLifecycleOwner, WalletBalanceObserver(this))
        val intro: (Int) -> Unit =
            if (savedInstanceState == null) IntroAnimationAction(this) else IntroAnimationFallbackAction(this)
        view.post { if (_binding != null) intro(0) }
    }

    /** Fades the banner in and shows the gold balance (SliderState) on the wallet toolbar. */
    fun startIntroEffects() {
        val views = _binding ?: return
        views.banner.alpha = 0f
        views.banner.animate().alpha(1f).setDuration(INTRO_DURATION).start()
        walletState.value = CountDownHolder.Update(SliderState.model().goldNum)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        private const val INTRO_DURATION = 500L

        /** Shows the banner's animation at the header's action button once the banner is laid out. */
        @JvmStatic
        fun animateBanner(fragment: MirorioHomeFragment) {
            val banner = fragment._binding?.banner ?: return
            banner.addOnLayoutChangeListener(BannerLayoutListener(fragment))
            banner.requestLayout()
        }
    }
}
