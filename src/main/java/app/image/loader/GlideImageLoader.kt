package app.image.loader

import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.image.transition.ImageTransition
import oOOO0Oo0.ooooOo0o.O00O0000.o0ooO_2
import oOOO0Oo0.ooooOo0o.O00O0000.oOOoooOO

class GlideImageLoader : ImageTransition {
    
    fun loadImage(imgView: ImageView, url: Any?, block: (o0ooO_2<Drawable>, o0ooO_2<Drawable>) -> Unit) {
        imgView.run {
            val request: o0ooO_2<Drawable> = oOOoooOO.oOOoooOO(context).O0OoO0o(url)
            block(request, request)
            request.oOOO0Oo0()
            request.oOooo00o(imgView)
        }
    }
    
    override fun transitionIn(img: ImageView, url: Any, crossFade: Int, error: Int, w: Int, h: Int) = true.also {
        loadImage(img, url) { load, placeHolderLoad ->
            applyOptions(load, w, h, crossFade, error)
            load.ooooOo0o()
        }
    }
    
    override fun transitionOut(img: ImageView, url: Any, crossFade: Int, error: Int, w: Int, h: Int) = true.also {
        loadImage(img, url) { load, placeHolderLoad ->
            applyOptions(load, w, h, crossFade, error)
            load.oOO0oO00()
        }
    }
    
    companion object {
        private fun applyOptions(load: o0ooO_2<Drawable>, w: Int, h: Int, crossFade: Int, error: Int) {
            if (w > 0 && h > 0) {
                load.o0O0oo0(w, h)
            }
            if (0 != crossFade) {
                load.oOOooo(crossFade)
            } else {
                load.oOOooo(Drawables.api_icon_image_empty)
            }
            if (0 != error) {
                load.oOoOOOOo(error)
            } else {
                load.oOoOOOOo(Drawables.api_icon_image_empty)
            }
        }
    }
}
