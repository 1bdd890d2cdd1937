package ad.manager.base.app.image;

import android.graphics.Bitmap;

import ad.manager.core.msg.NativeMsgAd;

/** Passes a downloaded image (or the failure) to the native ad waiting for it. */
public class ImageLoadListener {
    private final NativeMsgAd ad;

    public ImageLoadListener(NativeMsgAd ad) {
        this.ad = ad;
    }

    public void onLoaded(Bitmap bitmap) {
        ad.onImageLoaded(bitmap);
    }

    public void onFailed() {
        ad.onImageFailed();
    }
}
