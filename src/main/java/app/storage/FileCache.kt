/*
 * Collects file helpers: a hex digest of a string, mapping a path string to a File, choosing the
 * cache directory, and deleting single files or whole directory trees depth first.
 */
package app.storage

import android.content.Context
import app.crypto.StringDecryptor
import codec.strings.ByteStrings
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object FileCache {
    /**
     * Empty input is returned unchanged; otherwise the UTF-8 bytes are hashed with the decoded
     * algorithm name and each byte is written as two-character lowercase hex.
     */
    fun digestHex(input: String): String {
        if (input.isEmpty()) return input
        try {
            val data = input.toByteArray(Charsets.UTF_8)
            val digest = MessageDigest
                .getInstance(ByteStrings.decodeString(byteArrayOf(), 16))
                .digest(data)
            val sb = StringBuffer()

            for (byte in digest) {
                // Masking with 0xFF turns signed bytes into 0..255, so byte -1 gives "ff"; a value
                // below 16, such as 10 giving "a", is padded with a prefix.
                var hexStr = Integer.toHexString(byte.toInt() and 0xFF)
                if (hexStr.length == 1) {
                    hexStr = StringDecryptor.decrypt2(
                        byteArrayOf(), 127) + hexStr
                }
                sb.append(hexStr)
            }
            return sb.toString()
        } catch (ex: FileNotFoundException) {
            ex.printStackTrace()
        } catch (ex: NoSuchAlgorithmException) {
            ex.printStackTrace()
        } catch (ex: IOException) {
            ex.printStackTrace()
        }
        // Reached when the algorithm is unavailable, so the caller receives the input text instead
        // of a digest.
        return input
    }

    fun delete(path: String?): Boolean {
        return delete(toFile(path))
    }

    fun toFile(path: String?): File? {
        return if (path != null && path.isNotEmpty()) File(path) else null
    }

    fun getCacheDirectory(context: Context): File {
        // Prefers external cache storage and falls back to internal cache storage when external
        // returns null.
        return context.externalCacheDir ?: context.cacheDir
    }

    /**
     * Null gives false; a directory is removed recursively; a missing path counts as already
     * deleted; anything existing that is not a regular file gives false.
     */
    fun delete(file: File?): Boolean {
        if (file == null) {
            return false
        }
        return if (file.isDirectory) {
            deleteRecursively(file)
        } else if (!file.exists()) {
            true
        } else if (!file.isFile) {
            false
        } else {
            file.delete()
        }
    }

    /**
     * Stops at the first failed deletion, which can leave a partly emptied tree. A null listing is
     * treated as empty, and entries that are neither file nor directory are skipped, so
     * folder.delete decides the final result.
     */
    fun deleteRecursively(folder: File): Boolean {
        if (!folder.exists()) return true
        if (!folder.isDirectory) return false
        val files = folder.listFiles()
        if (!(files == null || files.size == 0)) {
            for (subFile in files) {
                if (subFile.isFile) {
                    if (!subFile.delete()) return false
                } else if (subFile.isDirectory) {
                    if (!deleteRecursively(subFile)) return false
                }
            }
        }
        return folder.delete()
    }
}
