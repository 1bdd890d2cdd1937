/*
 * Requests url as a Bitmap through Glide, tied to the lifecycle of context by Glide.with. An
 * anonymous CustomTarget turns Glide's callbacks into Listener calls. On success the listener gets
 * the decoded bitmap with the requested URL. On failure it gets that URL and the fixed text "load
 * failed" instead of Glide's error drawable. The instance holds no fields, and each call creates
 * its own target.
 */
package ad.sdk.util.image.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/** Downloads a native ad's image as a bitmap (Glide) and tells the listener with the image's URL. */
public class ImageLoader {
    private static final ImageLoader INSTANCE = new ImageLoader();

    public interface Listener {
        void onLoadSuccess(String imgUrl, Bitmap bitmap);

        void onLoadFail(String imgUrl, String error);
    }

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    public void load(Context context, final String url, final Listener listener) {
        Glide.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                listener.onLoadSuccess(url, resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                listener.onLoadFail(url, "load failed");
            }

            // Clearing the target releases nothing here, because the bitmap is only passed on to
            // the listener.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }
}
