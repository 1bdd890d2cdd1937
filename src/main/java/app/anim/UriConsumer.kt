package app.anim

import android.net.Uri
import common.base.util.callback.Callback

object UriConsumer : Callback<Uri> {
    override fun onResult(result: Uri) {}
}
