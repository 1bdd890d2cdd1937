package app.ui3

import support.live.LiveDataHolder

object DialogConfigurer : (LiveDataHolder) -> Unit {
    override fun invoke(holder: LiveDataHolder) {}
}
