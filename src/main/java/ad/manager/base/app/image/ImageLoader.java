/*
 * Downloads an ad image as a bitmap with Glide and passes the result, or the failure, to an
 * ImageLoadListener, which forwards it to the waiting native ad. A single shared instance serves
 * every caller, and each load call starts its own request.
 */
package ad.manager.base.app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/** Downloads an ad image as a bitmap (Glide) and hands it to the listener. */
public class ImageLoader {
    private static final ImageLoader INSTANCE = new ImageLoader();

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    public void load(Context context, String url, final ImageLoadListener listener) {
        // Glide.with(context) ties the request to that context's lifecycle; asBitmap delivers a
        // Bitmap, whose width and height the ad then records.
        Glide.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                listener.onLoaded(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                listener.onFailed();
            }

            // Nothing to release here: the bitmap has already gone to the listener, and this
            // target keeps no reference to it.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }
}
