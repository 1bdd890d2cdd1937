package ad.manager.core.msg;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ad.manager.render.AdViewHost;

/**
 * A message ad shown in its host: the ad's big image when it has one, a word that says it is an ad and a
 * close button. Closing removes it and tells the close listener.
 */
public class MsgAdPopup implements MsgAdView {
    private final Activity activity;
    private final MsgAdData data;
    private OnCloseListener onCloseListener;
    private View view;

    public MsgAdPopup(Activity activity, MsgAdData data) {
        this.activity = activity;
        this.data = data;
    }

    public void setOnCloseListener(OnCloseListener listener) {
        this.onCloseListener = listener;
    }

    /** Adds the popup to the host; viewJson is the layout description the SDK passes on (not read here). */
    public void showAd(String viewJson, AdViewHost host) {
        Activity context = host.getActivity() != null ? host.getActivity() : activity;
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setBackgroundColor(Color.WHITE);
        if (data.bigBitmap != null) {
            ImageView image = new ImageView(context);
            image.setImageBitmap(data.bigBitmap);
            layout.addView(image);
        }
        TextView label = new TextView(context);
        label.setText("Ad");
        layout.addView(label);
        TextView close = new TextView(context);
        close.setText("Close");
        close.setOnClickListener(v -> closeAd());
        layout.addView(close);
        view = layout;
        host.addADView(layout, "msg");
    }

    @Override
    public void closeAd() {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        view = null;
        if (onCloseListener != null) {
            onCloseListener.onClose();
        }
    }
}
