/*
 * Writes content to the digest-named file that resolveFile gives for fileName; null or empty
 * content returns false without writing.
 */
package app.ad.click

import app.storage.FileUtils

/**
 * 将内容写入本地缓存文件。
 */
fun NewsFiles.writeHistoryFile(content: String?, fileName: String): Boolean {
    if (content.isNullOrEmpty()) {
        return false
    }
    val file = NewsFiles.resolveFile(this, fileName)
    return FileUtils.writeText(file.path, content)
}
