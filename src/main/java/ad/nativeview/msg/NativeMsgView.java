/*
 * Shows a native feed ad as one large image view. initViews inflates the layout and binds the
 * child views, so it must run before showAd. showAd fills the logo, main image, source text and
 * any media view from nativeAdData, then sizes and places the view, attaches it to a host and
 * registers it for clicks. If there is no image list, or the first image fails or comes back null,
 * the ad icon is shown instead, over a background copy. adParam is shared with onAttachedToWindow,
 * which calls stop on it again.
 */
package ad.nativeview.msg;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

import ad.base.ui.widget.util.display.DisplayUtils;
import ad.manager.render.AdViewHost;
import ad.manager.render.AdManager;
import ad.manager.render.AdParam;
import ad.manager.render.AppHandler;
import com.android.nwctsiu.dkhctstech.R;
import ad.sdk.util.image.loader.IconLoader;
import ad.sdk.util.image.loader.ImageLoader;

/*
* 信息流大图广告视图
*/
public class NativeMsgView extends AppPopupViewModel {

    private RelativeLayout middleLayout;
    private FrameLayout mediaContainer;
    private ImageView bigImage, logoImage;
    private ImageView closeImage;//关闭按钮的引用
    private TextView sourceText;//广告来源
    private CloseListener closeListener;

    private FrameLayout.LayoutParams layoutParams;


    private ImageView bigBgImage;//使用大图做背景时候的图片
    private ImageView blurBgImage;//模糊背景
    private Bitmap blurBitmap;//背景使用的Bitmap副本
    /**
     * Set true only when there is no image list, or the first image failed or came back null; it
     * gates loadIconBackground.
     */
    private boolean noImageLoaded;//大图加载是否失败，用于处理没大图和大图加载失败时候的情况

    /**
     * Does nothing unless an icon URL exists and the flag is set, so it is a no-op whenever a main
     * image is available.
     */
    private void loadIconBackground() {
        if (nativeAdData.mIconUrl == null || !noImageLoaded)
            return;

        IconLoader.getInstance().load(getContext(), nativeAdData.mIconUrl, new IconLoader.Listener() {
            @Override
            public void onLoadSuccess(String imgUrl, Bitmap bitmap) {
                nativeAdData.bigBitmap = bitmap;

                // A mutable RGB_565 copy (2 bytes per pixel) gives the background view its own
                // bitmap, separate from the one shown in bigImage.
                blurBitmap = bitmap.copy(Bitmap.Config.RGB_565, true);
                bigBgImage.setImageBitmap(blurBitmap);
                blurBgImage.setVisibility(View.VISIBLE);
                // FIT_CENTER shows the whole icon scaled to fit, with the background views filling
                // the rest of the frame.
                bigImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                bigImage.setImageBitmap(bitmap);
            }

            @Override
            public void onLoadFail(String imgUrl, String error) {
            }
        });
    }

    //宽度默认取屏幕较短边，高度为宽度的9/16
    private void setLayout(final AdParam param) {
        this.adParam = param;

        DisplayMetrics metrics = getResources().getDisplayMetrics();

        // A width or height of zero or less falls back to a default. For example, on a 1080x2340
        // screen with no params, width is 1080 and height is (int)(1080*9/16) = 607.
        int width = param.getIntParam("width") > 0 ? param.getIntParam("width") : Math.min(metrics.widthPixels, metrics.heightPixels);
        int height = param.getIntParam("height") > 0 ? param.getIntParam("height") : (int) (width * (9f / 16f));
        // x and y become the left and top margins of the outer params.
        int x = param.getIntParam("x");
        int y = param.getIntParam("y");

        Log.i("NativeMsgView", "width=" + param.getIntParam("width") + ",height=" + param.getIntParam("height") + ",x=" + param.getIntParam("x") + ",y=" + param.getIntParam("y"));


        logoImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        FrameLayout.LayoutParams logoParams = new FrameLayout.LayoutParams(DisplayUtils.dp2px(getContext(), 18.0F), DisplayUtils.dp2px(getContext(), 18.0F));
        logoParams.leftMargin = DisplayUtils.dp2px(getContext(), 2.0F);
        logoParams.bottomMargin = DisplayUtils.dp2px(getContext(), 2.0F);
        logoParams.gravity = Gravity.START | Gravity.BOTTOM;

        //外层
        layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.width = width;
        layoutParams.height = height;
        layoutParams.leftMargin = x;
        layoutParams.topMargin = y;

        //中间层
        RelativeLayout.LayoutParams middleParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        middleLayout.setLayoutParams(middleParams);


        //设置外层
        setLayoutParams(layoutParams);
    }


    /**
     * 展示广告，按参数中的x、y、width设定位置和大小
     */
    @Override
    public void showAd(final AdParam param, AdViewHost container) {
        // Stored here as well, so onAttachedToWindow can reach it even if the view attaches during
        // this call.
        this.adParam = param;

        if (nativeAdData.mLogoBitmap != null) {
            logoImage.setImageBitmap(nativeAdData.mLogoBitmap);
        }

        // A cached bitmap is reused. Otherwise only the first URL in the image list is loaded.
        if (nativeAdData.bigBitmap != null) {
            bigImage.setImageBitmap(nativeAdData.bigBitmap);
        } else {
            if (nativeAdData.mImageList == null || nativeAdData.mImageList.size() == 0) {
                noImageLoaded = true;
                loadIconBackground();
            } else {
                ImageLoader.getInstance().load(getContext(), nativeAdData.mImageList.get(0), new ImageLoader.Listener() {
                    @Override
                    public void onLoadSuccess(String imgUrl, Bitmap bitmap) {
                        // A null bitmap is handled the same way as a failed load.
                        if (bitmap != null) {
                            nativeAdData.bigBitmap = bitmap;
                            bigImage.setImageBitmap(nativeAdData.bigBitmap);
                        } else {
                            noImageLoaded = true;
                            loadIconBackground();
                        }
                    }

                    @Override
                    public void onLoadFail(String imgUrl, String error) {
                        noImageLoaded = true;
                        loadIconBackground();
                    }
                });
            }
        }

        if (nativeAdData.mAdSource != null) {
            sourceText.setText(nativeAdData.mAdSource);
        } else {
            sourceText.setVisibility(GONE);
        }
        try {
            // The media view is first removed from any old parent, because Android throws when
            // adding a view that already has one. Any error here is caught so the rest of the ad
            // still shows.
            if (nativeAdData.mediaView != null) {
                if (nativeAdData.mediaView.getParent() != null) {
                    ((ViewGroup) nativeAdData.mediaView.getParent()).removeView(nativeAdData.mediaView);
                }
                mediaContainer.addView(nativeAdData.mediaView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        setLayout(param);

        // With no host, the ad goes to the AppHandler singleton. Both paths use the tag "msg".
        if (container != null) {
            container.addADView(this, "msg");
        } else {
            AppHandler.getInstance().addView(this, "msg");
        }

        ArrayList<View> clickableViews = new ArrayList<>();
        // The whole view is the only clickable view.
        clickableViews.add(this);

        this.setId(R.id.dn_id_msg_MainPicture);
        nativeAdData.registerViewForInteraction(this, clickableViews, getLayoutParams());

        // complete is reported before stop.
        param.complete();
        param.stop();
    }


    public NativeMsgView(Context context, AdSlot slot) {
        super(context, slot);
    }


    @Override
    public void initViews() {
        // attachToRoot true adds the inflated views as children of this view. The close button is
        // optional in the layout, hence the null check below.
        LayoutInflater.from(getContext()).inflate(R.layout.native_msg_main_picture, this, true);
        mediaContainer = findViewById(R.id.fl_mediaViewContainer);
        middleLayout = findViewById(R.id.rl_middle);
        bigImage = findViewById(R.id.img_big);
        bigBgImage = findViewById(R.id.bg_img_big);
        blurBgImage = findViewById(R.id.bg_img_blur);
        logoImage = findViewById(R.id.img_logo);
        sourceText = findViewById(R.id.tv_source);
        closeImage = findViewById(R.id.img_close);

        if (closeImage != null) {
            closeImage.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    closeAd();
                }
            });
        }
    }

    @Override
    public void closeAd() {
        // The listener is told after the superclass close runs.
        super.closeAd();
        if (closeListener != null) {
            closeListener.closeClicked();
        }
        // Drops the reference to the background copy once the ad is closed.
        if (blurBitmap != null && !blurBitmap.isRecycled()) {
            blurBitmap.isRecycled();
            blurBitmap = null;
        }
    }

    @Override
    public FrameLayout.LayoutParams getLayoutParams() {
        return (FrameLayout.LayoutParams) super.getLayoutParams();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // adParam is null until showAd runs, so attaching earlier does nothing. After showAd, stop
        // can be called twice: once in showAd and once here.
        if (this.adParam != null) {
            this.adParam.stop();
        }
    }

    @Deprecated
    public void setClickCloseListener(CloseListener clickCloseListener) {
        closeListener = clickCloseListener;
    }

    public interface CloseListener {
        void closeClicked();
    }

}
