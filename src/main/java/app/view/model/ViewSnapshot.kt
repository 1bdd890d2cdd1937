package app.view.model

import android.view.View

/**
 * The views of one laid-out news-feed item, handed to the item's ConfigInfo.cache binder:
 * [tag] (the feed category or ad placement of the adapter), [anchorView] (the item's root),
 * [primaryViews] (clickable) and [secondaryViews] (creative views, e.g. the sponsor text).
 */
class ViewSnapshot(
    @JvmField val tag: String,
    @JvmField val anchorView: View,
    @JvmField val primaryViews: List<View>,
    @JvmField val secondaryViews: List<View>,
)
