package ad.manager.core.msg;

import android.graphics.Bitmap;

import ad.manager.render.AdParam;
import nativeads.data.NativeData;

/**
 * A native ad waiting for its first image (AdManager.onNativeLoaded): the loaded image becomes the data's big
 * image and its size the ad's width and height; a failed download fails the ad's load.
 */
public class NativeMsgAd {
    private final NativeData data;
    private final AdParam param;

    public NativeMsgAd(NativeData data, AdParam param) {
        this.data = data;
        this.param = param;
    }

    public void onImageLoaded(Bitmap bitmap) {
        data.bigBitmap = bitmap;
        param.prepareParams();
        param.params.put("width", String.valueOf(bitmap.getWidth()));
        param.params.put("height", String.valueOf(bitmap.getHeight()));
    }

    public void onImageFailed() {
        param.reportLoadFailed("-19", "NativeAd image load failed.", "", "");
    }
}
