package app.permission.welcome

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.splash.ad.TextLinksViewModel

/**
 * The welcome dialog's texts: [termsLink] its heading, [tipsText] the hint under it, whose two document names
 * [buildTipsText] turns into links (as the confirm dialog's text, see [TextLinksViewModel]).
 */
class WelcomeViewModel : ViewModel() {

    val termsLink = MutableLiveData<CharSequence>()

    val tipsText = MutableLiveData<CharSequence>()

    private val links = TextLinksViewModel()

    fun buildTipsText(text: CharSequence): CharSequence = links.buildLinkText(text)
}
