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
    /** The name of the network the ad comes from, shown on the ad; null when it names none. */
    public String mAdSource;
    protected Object video;

    /**
     * Registers the ad's view: a tap on any of [clickableViews] is reported as a click on the ad
     * (AdManager.onClicked); [layoutParams] are the view's own (the networks' SDKs place their overlays with them).
     */
    public void registerViewForInteraction(View adView, List<View> clickableViews, android.view.ViewGroup.LayoutParams layoutParams) {
        if (clickableViews == null) {
            return;
        }
        for (View view : clickableViews) {
            view.setOnClickListener(v -> {
                if (mADParam != null) {
                    ad.manager.render.AdManager.getInstance().onClicked(mADParam);
                }
            });
        }
    }

    /** The ad's video view, null for an ad without video. */
    public Object getVideo() {
        return video;
    }
}
