/*
 * Kills the background processes of installed user apps and returns how many packages were
 * targeted. killBackgroundApps gets the activity manager, takes the filtered list from
 * getUserPackages, and calls killBackgroundProcesses once per package. Both helpers read the
 * context from AppContext.baseAppComponent, so it must be ready before any call.
 */
package app.crash.report

import android.app.ActivityManager
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import app.base.di.core.component.holder.AppContext
import app.crypto.StringDecryptor
import vendor.text.codec.ByteText

/**
 * Throws NullPointerException instead of returning null when the system service lookup yields
 * nothing.
 */
fun getActivityManager(): ActivityManager {
    return AppContext.baseAppComponent.getContext().getSystemService(StringDecryptor.decrypt2(byteArrayOf(), 152)) as ActivityManager?
        ?: throw NullPointerException(ByteText.ByteStrings.decode(byteArrayOf(), 194))
}

/**
 * Returns null only when the context has no package manager; otherwise it returns a new, possibly
 * empty list.
 */
fun getUserPackages(): List<PackageInfo>? {
    val packageManager: PackageManager? = AppContext.baseAppComponent.getContext().getPackageManager()
    if (packageManager != null) {
        val userPackages = ArrayList<PackageInfo>()
        val iterator: Iterator<*> = packageManager.getInstalledPackages(0).iterator()

        while(iterator.hasNext()) {
            val packageInfo = iterator.next() as PackageInfo
            val flags = packageInfo.applicationInfo.flags
            // Skip system, updated system and stopped apps, and this app itself
            if ((flags and 1) == 0 && (flags and 128) == 0 && (flags and 2097152) == 0 && packageInfo
                    .packageName != AppContext.baseAppComponent.getContext().getPackageName()
            ) {
                userPackages.add(packageInfo)
            }
        }
        return userPackages
    }

    return null
}

fun killBackgroundApps(): Int {
    var count: Int
    try {
        val activityManager = getActivityManager()
        val list: List<PackageInfo>? = getUserPackages()
        if (list != null) {
            val iterator: Iterator<*> = list.iterator()

            while(iterator.hasNext()) {
                val packageInfo = iterator.next() as PackageInfo
                activityManager.killBackgroundProcesses(packageInfo.packageName)
            }

            // This is the number of packages passed to the kill call, not the number of processes
            // actually stopped.
            count = list.size
            return count
        }
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
    }

    // Reached when the package list is null or any step threw, for example the
    // NullPointerException from getActivityManager.
    count = 3
    return count
}

private val decryptResult = StringDecryptor.decrypt2(byteArrayOf(), 43)
