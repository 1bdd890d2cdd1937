/*
 * Shows a fragment in a container. The fragment and container id are logged twice, then one
 * transaction either shows the fragment if it is already added or adds it otherwise.
 */
package app.crash.report

import android.util.Log
import app.crypto.StringDecryptor
import vendor.text.codec.ByteText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

object FragmentCommitter {
    init {
        StringDecryptor.decrypt2(byteArrayOf(), 170)
    }

    fun showFragment(fragmentManager: FragmentManager, fragment: Fragment, containerId: Int, tag: String) {
        // 添加详细日志
        Log.i(
            StringDecryptor.decrypt2(byteArrayOf(), 113),
            ByteText.ByteStrings.decode(byteArrayOf(), 39) + fragment +
                    ByteText.ByteStrings.decode(byteArrayOf(), 49) + containerId
        )
        Log.i(
            ByteText.ByteStrings.decode(byteArrayOf(), 237),
            ByteText.ByteStrings.decode(byteArrayOf(), 58) + fragment +
                    StringDecryptor.decrypt2(byteArrayOf(), 162) + containerId
        )

        val builder = fragmentManager.beginTransaction()
        // An added fragment is only shown, so repeated calls never add it twice, and containerId
        // and tag are ignored.
        if (fragment.isAdded) {
            builder.show(fragment)
        } else {
            // An empty tag becomes null, so the fragment cannot be found by tag later.
            if (tag.isEmpty()) {
                builder.add(containerId, fragment, null)
            } else {
                builder.add(containerId, fragment, tag)
            }
        }
        // commit schedules the transaction asynchronously and throws if the manager's state is
        // already saved.
        builder.commit()
    }

}
