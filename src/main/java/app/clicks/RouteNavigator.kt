package app.clicks

import android.content.Context
import app.crypto.StringDecryptor
import app.navigation.core.RouterCore

object RouteNavigator {

    @JvmStatic
    fun navigate(
        context: Context,
        path: String,
        extraName: String
    ) {
        RouterCore
            .instance()
            .build(path)
            .withString(
                StringDecryptor.decrypt(
                    byteArrayOf(),
                    25
                ),
                extraName
            )
            .navigation(context)
    }
}
