/*
 * Resolves the theme's colorPrimary attribute to a resource id, falling back to
 * ColorResources.colorPrimary.
 */
package app.storage

import app.AttrResources
import ads.nativeview.ColorResources
import android.content.Context
import android.util.TypedValue

object ThemeColor {
    fun getPrimaryColor(context: Context): Int {
        val attr = AttrResources.colorPrimary
        val typedValue = TypedValue()
        context.theme.resolveAttribute(attr, typedValue, true)
        // resourceId is 0 when the attribute is absent or holds a literal color rather than a
        // resource reference.
        val attrId = typedValue.resourceId
        return if (attrId == 0) ColorResources.colorPrimary else attrId
    }
}
