/*
 * Shows a centered loading dialog whose content is inflated in onCreate, with an optional message
 * line. message must be set before the dialog is first created, since onCreate reads it only then.
 */
package app.ui.dialog

import android.view.ViewGroup
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.core.ui.R

class LoadingDialog(context: Context) : Dialog(context, R.style.BaseLoadingDialog) {
	var message: String? = null
	var mTvMessage: TextView? = null
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// -2 is the WRAP_CONTENT value, so the window sizes itself to the inflated view.
		window?.attributes?.run { height = -2;width = -2; gravity = Gravity.CENTER }
		View.inflate(context, R.layout.base_progress_loading, null)
			.apply { mTvMessage = findViewById(R.id.loading_text_tv) }
			.run { setContentView(this, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply { gravity = Gravity.CENTER }) }

		// The message line is only shown when there is text for it
		mTvMessage?.run {
			// isEmpty treats null and an empty string alike, so both hide the line.
			if (!TextUtils.isEmpty(message)) {
				text = message
				visibility = View.VISIBLE
			} else {
				visibility = View.GONE
			}
		}
	}

}
