package app.usagestats.mapper.item

import android.graphics.drawable.Drawable

/** One app's row in the usage-stats list: its [name], [appIcon] and foreground [usageTime] in milliseconds. */
class UsageStatsItem(
    val name: String,
    val appIcon: Drawable?,
    val usageTime: Long
)
