package app.crash.report

import app.base.core.di.baseAppComponent
import app.cache.prefs.AppLogger
import app.web.RouteNavigator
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
            StringDecoder.decode(byteArrayOf(), 80) + getAppName() + ByteText.decode(byteArrayOf(), 40) + AppLogger.getChannel()
        RouteNavigator.navigate(
            null,
            RouteNavigator.RouteRequest(label, ByteText.decode(byteArrayOf(), 198), StringDecoder.decode(byteArrayOf(), 238))
        )
    }

    fun openSecondaryRoute() {
        val label = StringDecoder.decode(byteArrayOf(), 141) + getConfigInt() +
            ByteText.decode(byteArrayOf(), 167) + getAppName() + StringDecoder.decode(byteArrayOf(), 93) + AppLogger.getChannel()
        RouteNavigator.navigate(
            null,
            RouteNavigator.RouteRequest(label, StringDecoder.decode(byteArrayOf(), 60), StringDecoder.decode(byteArrayOf(), 90))
        )
    }
}
