/*
 * Callback that ignores its Int argument, animates the banner, then starts the fragment's intro
 * effects.
 */
package app.mirorio.main.ui.home.page

class IntroAnimationAction(private val fragment: MirorioHomeFragment) : Function1<Int, Unit> {
    override fun invoke(ignoredCallback: Int) {
        MirorioHomeFragment.animateBanner(fragment)
        fragment.startIntroEffects()
    }
}
