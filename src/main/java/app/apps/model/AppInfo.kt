package app.apps.model

import android.graphics.drawable.Drawable

/**
 * An APK file found on the device (ExternalFileScanner): its app's [name] and [packageName], the file's [path],
 * last change time, [icon], [size] in bytes and the size as text ([userReadableSize]).
 */
class AppInfo(
    val name: String,
    val packageName: String,
    val path: String,
    val lastModifiedTime: Long,
    val icon: Drawable?,
    val size: Long,
    val userReadableSize: String
) {
    /** When the APK came onto the device: its file's time (a file has no install of its own). */
    val firstInstallTime: Long get() = lastModifiedTime

    /** When the APK last changed: its file's time. */
    val lastUpdateTime: Long get() = lastModifiedTime
}
