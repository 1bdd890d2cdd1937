/*
 * A dialog click listener whose onClick ignores every button press.
 */
package app.ui.lesson.overlay

import android.content.DialogInterface

object EmptyClickListener : DialogInterface.OnClickListener { override fun onClick(dialog: DialogInterface?, which: Int) {} }
