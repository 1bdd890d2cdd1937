package app.ads.widget

import android.content.Context
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide

/** An image view that shows the image at a URL (Glide). */
class UrlImageView(context: Context) : AppCompatImageView(context) {
    fun setImageUrl(url: String) {
        Glide.with(this).load(url).into(this)
    }
}
