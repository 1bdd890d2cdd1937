package app.base.ui.widget.dialog.theme

import android.app.Dialog
import android.content.Context

/** A plain dialog in the given theme (app.ad.dialog.AdDialog makes its window with one). */
class ThemedDialog(context: Context?, theme: Int) : Dialog(checkNotNull(context), theme)
