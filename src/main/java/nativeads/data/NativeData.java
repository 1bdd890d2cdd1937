package nativeads.data;

import android.graphics.Bitmap;
import android.view.View;

import java.util.List;

import ad.manager.render.AdParam;

/**
 * A native ad's material as the ad SDK keeps it: its texts, image URLs, icon, logo, big image, render type, its own
 * media view and video.
 */
public class NativeData {
    public AdParam mADParam;
    public String title;
    public String subtitle;
    public String callToAction;
    public Bitmap mLogoBitmap;
    public View mediaView;
    public List<String> mImageList;
    public String mIconUrl;
    public Bitmap bigBitmap;
    public String renderType;
    protected Object video;

    /** The ad's video view, null for an ad without video. */
    public Object getVideo() {
        return video;
    }
}
