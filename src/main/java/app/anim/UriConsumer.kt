package app.anim

import android.net.Uri
import events.core.api.callback.Callback

object UriConsumer : Callback<Uri> {
    override fun accept(o: Uri?) {}
}
