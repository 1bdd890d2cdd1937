/*
 * Navigates to a route path through the shared ARouter instance and returns the navigation result
 * cast to the caller's chosen type.
 */
package app.navigation.router2

import app.crypto.StringDecryptor
import com.alibaba.android.arouter.launcher.ARouter
import lib.text.codec.bytes.ByteText

object Router {

    /**
     * Runs once, on first access to Router, before any navigate call; each call gets an empty byte
     * array and its result is not kept.
     */
    init {
        StringDecryptor.decrypt(byteArrayOf(), 14)
        StringDecryptor.decrypt(byteArrayOf(), 133)
        StringDecryptor.decrypt(byteArrayOf(), 174)
        StringDecryptor.decrypt(byteArrayOf(), 114)
        StringDecryptor.decrypt(byteArrayOf(), 219)
        ByteText.decode(byteArrayOf(), 139)
        ByteText.decode(byteArrayOf(), 76)
        StringDecryptor.decrypt(byteArrayOf(), 108)
        StringDecryptor.decrypt(byteArrayOf(), 56)
        StringDecryptor.decrypt(byteArrayOf(), 67)
        ByteText.decode(byteArrayOf(), 173)
        StringDecryptor.decrypt(byteArrayOf(), 210)
        StringDecryptor.decrypt(byteArrayOf(), 44)
        ByteText.decode(byteArrayOf(), 110)
        ByteText.decode(byteArrayOf(), 92)
        StringDecryptor.decrypt(byteArrayOf(), 56)
        StringDecryptor.decrypt(byteArrayOf(), 63)
        ByteText.decode(byteArrayOf(), 150)
        ByteText.decode(byteArrayOf(), 78)
    }

    /**
     * Because T is erased, the cast is unchecked: a wrong type fails later where the value is
     * used, and null comes back only when navigation returns null.
     */
    fun <T> navigate(url: String): T? {
        val router: ARouter = ARouter.getInstance()
        return router.build(url)
            .navigation() as? T
    }
}
