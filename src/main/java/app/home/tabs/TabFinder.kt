/*
 * Finds a session type's tab by using the session's list index as the tab position, so the list
 * and the layout must share one order.
 */
package app.home.tabs

import app.crypto.StringDecryptor
import app.core.common.util.log.AppLogger
import app.session.BaseSession
import com.google.android.material.tabs.TabLayout
import common.text.ByteText

object TabFinder {

    init {
        // Decrypted when the object is loaded; the result is not kept.
        StringDecryptor.decrypt(byteArrayOf(), 112)
    }

    fun getTabForType(tabLayout: TabLayout, tabs: List<BaseSession>, type: Int): TabLayout.Tab? {
        // The first session with the matching type wins, and any later duplicates are never
        // reached.
        val position = tabs.indexOfFirst { it.getType() == type }
        if (position < 0) {
            AppLogger.log(ByteText.decode(byteArrayOf(), 98), ByteText.decode(byteArrayOf(), 199) + type)
            return null
        }

        // getTabAt also gives null if the layout holds fewer tabs than the list.
        return tabLayout.getTabAt(position)
    }
}
