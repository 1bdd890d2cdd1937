package app.config4

import app.crypto.StringDecryptor
import lib.callback.BiCallback
import lib.text.ByteText

interface StringToIntMapper : BiCallback<String, Int> {
  class Defaults {
    companion object {
      val INSTANCE = Defaults()

      init {
        // The decoded values are not used.
        StringDecryptor.decrypt(byteArrayOf(), 42)
        ByteText.decode(byteArrayOf(-16), 194)
        StringDecryptor.decrypt(byteArrayOf(), 87)
        StringDecryptor.decrypt(byteArrayOf(), 221)
      }
    }
  }

  companion object {
    val started: Boolean = start()

    // Forces Defaults to load and runs the start-up decodes; the decoded values are not used.
    private fun start(): Boolean {
      Defaults.INSTANCE
      ByteText.decode(byteArrayOf(-111), 160)
      StringDecryptor.decrypt(byteArrayOf(), 93)
      StringDecryptor.decrypt(byteArrayOf(), 113)
      StringDecryptor.decrypt(byteArrayOf(), 223)
      return true
    }
  }
}
