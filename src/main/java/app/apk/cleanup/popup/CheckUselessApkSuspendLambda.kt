/*
 * Scans external files for APK entries and keeps those whose installed app reports enabled or
 * whose first install is more than 259,200,000 ms old. It stores them in the scene's shared entry
 * reference, most recently updated first. It then builds a message holding the stored entry count,
 * colours that count inside the text and sets it as the cached popup's title before returning
 * true.
 */
package app.apk.cleanup.popup

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import app.apps.model.AppInfo
import app.bytes.ByteText
import app.crash.report.Logger
import app.crypto.StringDecryptor
import app.media.util.ExternalFileScanner
import app.base.di.AppContext
import app.text.StringAppender

class CheckUselessApkSuspendLambda(
    private val scenes: ApkUselessScene,
) {

    fun invoke(): Boolean {
        val apkList: List<AppInfo> = ExternalFileScanner.scanExternalFiles()
        val uselessList = ArrayList<AppInfo>()
        for (apkInfo in apkList) {
            // If the package lookup throws, for example because the package is not installed,
            // isPackageEnabled stays false and only the age test can select the entry.
            val context = AppContext.baseAppComponent.context
            var isPackageEnabled = false
            try {
                isPackageEnabled =
                    context.packageManager.getApplicationInfo(apkInfo.packageName, 0).enabled
            } catch (e: Exception) {
            }
            // The age is in milliseconds. For example, a first install four days ago gives about
            // 345,600,000, which passes the threshold.
            val age = System.currentTimeMillis() - apkInfo.firstInstallTime
            val tag = StringDecryptor.decrypt(byteArrayOf(), 89)
            val builder = StringBuilder()
            StringAppender.appendWithFlag(byteArrayOf(), 47, builder, isPackageEnabled)
            Logger.logInfo(
                tag,
                builder.append(ByteText.decode(byteArrayOf(), 3)).append(age).toString()
            )
            // An APK counts as useless when its app is enabled or it is older than three days
            if (isPackageEnabled || age > 259_200_000L) {
                uselessList.add(apkInfo)
            }
        }
        // Sorting by lastUpdateTime descending puts the most recently updated APK first.
        val sorted = uselessList.sortedByDescending { it.lastUpdateTime }
        scenes.entriesRef.set(sorted.toMutableList())
        // The count is read back from the scene rather than from sorted, and null entries give
        // "0".
        val count = (scenes.getEntries()?.size ?: 0).toString()
        val messageBuilder = StringBuilder()
        StringAppender.appendWithText(byteArrayOf(), 177, messageBuilder, count)
        val content = StringAppender.appendTailAndBuild(byteArrayOf(), 35, messageBuilder)
        val popup = scenes.getCachedScene()
        val keys = arrayOf<String?>(count)
        val color = Color.parseColor(ByteText.decode(byteArrayOf(), 45))
        // Highlight the first occurrence of each key in the popup text
        val text = SpannableString(content)
        // A parsed colour of 0 skips highlighting entirely.
        if (color != 0) {
            for (key in keys) {
                if (key != null) {
                    val start = content.indexOf(key)
                    if (start < 0) {
                        // A missing key ends the whole loop; with this single key the title just
                        // stays uncoloured.
                        break
                    }
                    StringAppender.applyColorSpan(
                        color,
                        text,
                        start,
                        key.length + start,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }
        popup.title = text
        return true
    }
}
