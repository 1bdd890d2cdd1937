/*
 * Implements ImageTransition with Glide: transitionIn center-crops the image and transitionOut
 * circle-crops it. Both go through loadImage. It creates a single request and lets a lambda set
 * size, placeholder, error image and crop. It then turns off animation and starts loading into the
 * view.
 */
package app.image.loader

import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.image.transition.ImageTransition
import com.android.nwctsiu.dkhctstech.R
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder

class GlideImageLoader : ImageTransition {
    
    /**
     * The block receives the same builder twice, so both parameters are one request.
     */
    fun loadImage(imgView: ImageView, url: Any?, block: (RequestBuilder<Drawable>, RequestBuilder<Drawable>) -> Unit) {
        imgView.run {
            val request: RequestBuilder<Drawable> = Glide.with(context).load(url)
            block(request, request)
            // This runs after the block, so no caller can turn animation back on.
            request.dontAnimate()
            request.into(imgView)
        }
    }
    
    /**
     * The true.also form returns true after the load has been started, whatever the load's
     * outcome.
     */
    override fun transitionIn(img: ImageView, url: Any, crossFade: Int, error: Int, w: Int, h: Int) = true.also {
        loadImage(img, url) { load, placeHolderLoad ->
            applyOptions(load, w, h, crossFade, error)
            load.centerCrop()
        }
    }
    
    override fun transitionOut(img: ImageView, url: Any, crossFade: Int, error: Int, w: Int, h: Int) = true.also {
        loadImage(img, url) { load, placeHolderLoad ->
            applyOptions(load, w, h, crossFade, error)
            load.circleCrop()
        }
    }
    
    companion object {
        private fun applyOptions(load: RequestBuilder<Drawable>, w: Int, h: Int, crossFade: Int, error: Int) {
            // Sizes are overridden only when both are positive. With w=0 and h=200, Glide sizes
            // from the view.
            if (w > 0 && h > 0) {
                load.override(w, h)
            }
            // A zero resource id means none was supplied, so the shared empty icon is used.
            // crossFade is used as the placeholder drawable id.
            if (0 != crossFade) {
                load.placeholder(crossFade)
            } else {
                load.placeholder(R.drawable.api_icon_image_empty)
            }
            // The same zero-means-default rule applies to the error drawable.
            if (0 != error) {
                load.error(error)
            } else {
                load.error(R.drawable.api_icon_image_empty)
            }
        }
    }
}
