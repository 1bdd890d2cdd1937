package app.crash.report

import app.core.base.common.di.holder.baseAppComponent
import app.cache.prefs.AppBootstrap
import app.web.ActivityRouter
import app.crypto.StringDecoder
import app.main.R
import codec.text.ByteText

object AppInfo {

    fun getAppName(): String =
        baseAppComponent.getApplication().getString(R.string.app_name)

    fun getConfigInt(): Int =
        AssetStreamProvider.getInstance().getValue(ByteText.decode(byteArrayOf(), 7)).toIntOrNull() ?: 1

    fun openPrimaryRoute() {
        val label = ByteText.decode(byteArrayOf(), 122) + getConfigInt() +
            StringDecoder.decode(byteArrayOf(), 80) + getAppName() + ByteText.decode(byteArrayOf(), 40) + AppBootstrap.channel()
        ActivityRouter.navigate(
            null,
            ActivityRouter.RouteRequest(label, ByteText.decode(byteArrayOf(), 198), StringDecoder.decode(byteArrayOf(), 238))
        )
    }

    fun openSecondaryRoute() {
        val label = StringDecoder.decode(byteArrayOf(), 141) + getConfigInt() +
            ByteText.decode(byteArrayOf(), 167) + getAppName() + StringDecoder.decode(byteArrayOf(), 93) + AppBootstrap.channel()
        ActivityRouter.navigate(
            null,
            ActivityRouter.RouteRequest(label, StringDecoder.decode(byteArrayOf(), 60), StringDecoder.decode(byteArrayOf(), 90))
        )
    }
}
