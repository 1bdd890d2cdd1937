/*
 * Hands each icon request to the shared ImageLoader and passes its two outcomes unchanged to the
 * caller's listener, so icon callers only need IconLoader.Listener. Each call builds its own
 * wrapper listener, and the single instance keeps no state between calls.
 */
package ad.sdk.util.image.loader;

import android.content.Context;
import android.graphics.Bitmap;

/** Downloads a native ad's icon as a bitmap (through {@link ImageLoader}) and tells the listener with its URL. */
public class IconLoader {
    private static final IconLoader INSTANCE = new IconLoader();

    public interface Listener {
        void onLoadSuccess(String imgUrl, Bitmap bitmap);

        void onLoadFail(String imgUrl, String error);
    }

    public static IconLoader getInstance() {
        return INSTANCE;
    }

    /**
     * The URL given back is the one ImageLoader reports, which is the url passed in here.
     */
    public void load(Context context, String url, final Listener listener) {
        ImageLoader.getInstance().load(context, url, new ImageLoader.Listener() {
            @Override
            public void onLoadSuccess(String imgUrl, Bitmap bitmap) {
                listener.onLoadSuccess(imgUrl, bitmap);
            }

            @Override
            public void onLoadFail(String imgUrl, String error) {
                listener.onLoadFail(imgUrl, error);
            }
        });
    }
}
