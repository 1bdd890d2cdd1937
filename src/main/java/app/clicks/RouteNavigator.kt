/*
 * Opens an ARouter route at path from the given context, passing extraName as a single string
 * extra under a decoded key. JvmStatic lets Java callers use it without the object instance.
 */
package app.clicks

import android.content.Context
import app.crypto.StringDecryptor
import com.alibaba.android.arouter.launcher.ARouter

object RouteNavigator {

    @JvmStatic
    fun navigate(
        context: Context,
        path: String,
        extraName: String
    ) {
        ARouter
            .getInstance()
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
