/*
 * Reads and writes whole text files by path and logs each call through StorageLogger. readText
 * first asks checkFileExists, which also accepts a copy from FileCache or, on API 29 and later, a
 * path that opens as a content URI. It then reads the file in one pass and decodes it with a named
 * charset. writeText creates any missing directories and the file, then overwrites it. Both report
 * failure as null or false instead of throwing.
 */
package app.storage

import ads.nativeview.util.logging.logError
import ads.nativeview.util.logging.logInfo
import app.crypto.StringDecryptor
import common.text.codec.bytes.ByteText
import android.content.Context
import android.net.Uri
import android.os.Build
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.nio.charset.Charset

object FileUtils {
  init {
    // Runs the string decoder once when the object is loaded; the result is unused.
    StringDecryptor.decrypt(byteArrayOf(), 84)
  }

  /** The external storage's root directory, or "" when it is not mounted. */
  @JvmStatic
  fun getRootPath(): String =
    if (android.os.Environment.getExternalStorageState() == android.os.Environment.MEDIA_MOUNTED)
      android.os.Environment.getExternalStorageDirectory().absolutePath
    else ""

  @JvmStatic
  fun readText(path: String): String? {
    StorageLogger.logInfo(StringDecryptor.decrypt(byteArrayOf(), 101), ByteText.decode(byteArrayOf(), 46) + path)
    if (path.isEmpty()) {
      StorageLogger.logError(
        ByteText.decode(byteArrayOf(), 41),
        ByteText.decode(byteArrayOf(), 205)
      )
      return null
    }
    val file = File(path)
    val result = checkFileExists(AppContext.getContext(), file)
    if (!result) {
      StorageLogger.logError(
        ByteText.decode(byteArrayOf(), 139),
        ByteText.decode(byteArrayOf(), 78)
      )
      return null
    }
    var inputStream: FileInputStream? = null
    return try {
      inputStream = FileInputStream(file)
      // The size from available() is used as the full length, so one read call fills the whole
      // buffer.
      val ba = ByteArray(inputStream.available())
      inputStream.read(ba)
      val data = String(ba, Charset.forName(StringDecryptor.decrypt(byteArrayOf(), 144)))
      data
    } catch (e: Exception) {
      e.printStackTrace()
      null
    } finally {
      // Closing in finally releases the stream after success and after failure alike; an error on
      // close is only printed.
      if (inputStream != null) {
        try {
          inputStream.close()
        } catch (ignored: Exception) {
          ignored.printStackTrace()
        }
      }
    }
  }

  @JvmStatic
  fun writeText(path: String, content: String): Boolean {
    StorageLogger.logInfo(StringDecryptor.decrypt(byteArrayOf(), 61), ByteText.decode(byteArrayOf(), 68) + path)
    if (path.isEmpty()) {
      StorageLogger.logError(
        StringDecryptor.decrypt(byteArrayOf(), 37),
        StringDecryptor.decrypt(byteArrayOf(), 219)
      )
      return false
    }
    val file = File(path)
    // Missing parent directories are created first; a createNewFile failure is swallowed by
    // runCatching, and FileOutputStream then reports any real error.
    if (!file.exists()) {
      if (file.parentFile != null) {
        file.parentFile!!.mkdirs()
      }
      runCatching { file.createNewFile() }
    }
    var fos: FileOutputStream? = null
    return try {
      // Passing append as false truncates the file, so it holds exactly the new content.
      fos = FileOutputStream(file, false)
      fos.write(content.toByteArray())
      true
    } catch (e: Exception) {
      e.printStackTrace()
      false
    } finally {
      if (fos != null) {
        try {
          fos.close()
        } catch (e: Exception) {
          e.printStackTrace()
        }
      }
    }
  }

  // Falls back to the cached file and, on API 29+, to opening the path as a content URI.
  private fun checkFileExists(context: Context, file: File): Boolean {
    if (!file.exists()) {
      val filePath = file.absolutePath
      val cacheFile = FileCache.toFile(filePath)
      // If FileCache.toFile returns null, the result is false.
      if (cacheFile != null) {
        if (cacheFile.exists()) {
          return true
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
          try {
            val uri = Uri.parse(filePath)
            val afd = context.contentResolver.openAssetFileDescriptor(
              uri,
              StringDecryptor.decrypt(byteArrayOf(), 178)
            )
              ?: return false
            // The descriptor is opened only to probe for the file, so it is closed at once; a
            // failed close still counts as found.
            try {
              afd.close()
              return true
            } catch (e: IOException) {
              return true
            }
          } catch (e: FileNotFoundException) {
            return false
          }
        }
      }

      return false
    }

    return true
  }
}
