package app.core.image.loader.glide.ext

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory

/** The cross-fade that image loads use: fades the new image in over any placeholder. */
object FadeDefaults {
    val crossFadeFactory: DrawableCrossFadeFactory =
        DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
}
