package app.storage

import ads.nativeview.util.logging.logInfo
import app.crypto.StringDecryptor
import common.text.codec.bytes.ByteText
import ooo0Oo0.ooO000O.oOOoooOO.O00O0000
import ooo0Oo0.ooO000O.oOOoooOO.o0Oo0o0O
import ooo0Oo0.ooO000O.oOOoooOO.oo000O_2

internal object DialogShower {
  init {
    // Runs the string decoder once when the object is loaded; the result is unused.
    ByteText.decode(byteArrayOf(), 183)
  }

  fun showFragment(activity: o0Oo0o0O, fragment: oo000O_2, requestCode: Int, tag: String = "") {
    StorageLogger.logInfo(
      ByteText.decode(byteArrayOf(), 39),
      StringDecryptor.decrypt(byteArrayOf(), 171) + fragment + ByteText.decode(byteArrayOf(), 250) + requestCode
    )
    StorageLogger.logInfo(
      ByteText.decode(byteArrayOf(), 109),
      StringDecryptor.decrypt(byteArrayOf(), 2) + fragment + ByteText.decode(byteArrayOf(), 116) + requestCode
    )
    val fm = O00O0000(activity)
    if (fragment.isAdded) {
      fm.oo000O(fragment)
    } else if (tag.isEmpty()) {
      fm.o0ooO(requestCode, fragment, null)
    } else {
      fm.o0ooO(requestCode, fragment, tag)
    }
    fm.o0oO0Oo0()
  }
}
