/*
 * Logs the fragment and request code twice, then shows the fragment through a new transaction on
 * the given FragmentManager. If it is not yet added, it is added instead, with requestCode as the
 * container view id.
 */
package app.storage

import ads.nativeview.util.logging.logInfo
import app.crypto.StringDecryptor
import common.text.codec.bytes.ByteText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

internal object DialogShower {
  init {
    // Runs the string decoder once when the object is loaded; the result is unused.
    ByteText.decode(byteArrayOf(), 183)
  }

  fun showFragment(activity: FragmentManager, fragment: Fragment, requestCode: Int, tag: String = "") {
    StorageLogger.logInfo(
      ByteText.decode(byteArrayOf(), 39),
      StringDecryptor.decrypt(byteArrayOf(), 171) + fragment + ByteText.decode(byteArrayOf(), 250) + requestCode
    )
    StorageLogger.logInfo(
      ByteText.decode(byteArrayOf(), 109),
      StringDecryptor.decrypt(byteArrayOf(), 2) + fragment + ByteText.decode(byteArrayOf(), 116) + requestCode
    )
    val fm = activity.beginTransaction()
    // A fragment that is already added is only shown again, so it is never added a second time.
    if (fragment.isAdded) {
      fm.show(fragment)
    } else if (tag.isEmpty()) {
      // An empty tag is passed as null, so the fragment is added untagged and cannot later be
      // found by tag.
      fm.add(requestCode, fragment, null)
    } else {
      fm.add(requestCode, fragment, tag)
    }
    // The transaction is committed in the same call, so each showFragment call runs its own single
    // show or add.
    fm.commit()
  }
}
