/*
 * Holds what a card renderer binds. Only the constructor fields take part in data-class equality
 * and copy; the mutable properties in the body do not.
 */
package app.ui.model

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import app.media.model.BiConsumer

data class CardData(
    val cardType: Int,
    val title: String,
    val subtitle: String,
    val contentView: View,
    val priority: Int,
    val tags: List<String>?,
    val footer: String,
    val imageUrl: String,
    val icon: Bitmap?
) {
    var clickListener: View.OnClickListener? = null

    /**
     * Receives the parent and the bound views once the parent is attached; when null, nobody is
     * notified.
     */
    var attachCallback: BiConsumer<ViewGroup, List<View>>? = null

    var badgeCount: Int = 0

    var placeholderRes: Int = 0
}
