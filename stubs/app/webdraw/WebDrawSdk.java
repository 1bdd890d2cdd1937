package app.webdraw;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

import core.main.web.view.ViewIds;

/**
 * Stand-in for the WebDraw SDK (a web page of lucky draws that asks its host for ads; not rebuilt). openWebDraw
 * sets the page into the activity: a container (id {@link ViewIds#webViewContainer}) holding a web view with a
 * plain placeholder word ("WebDraw") over it, and a close word that reports {@link Callback#onDrawClose()}. The
 * page's own ad requests (onIsAdReady, onOpenAd, openMsgAd, closeAd) and events come from its web content, which
 * is not rebuilt, so the stand-in makes none of them; the results the host returns ({@link #returnAdResult}) are
 * kept by ad id and written to the Android log. Only the members the app calls.
 */
public class WebDrawSdk {

    private static final String TAG = "WebDrawSdk";

    /** What the SDK's page asks of its host. */
    public interface Callback {
        void onDrawClose();

        void onOpenAd(String ad);

        void closeAd(String ad);

        boolean onIsAdReady(String ad);

        void onEvent(String event, Map<String, String> eventMap);

        void openMsgAd(String ad, int left, int top, int right, int bottom);
    }

    private final Activity activity;
    private final Map<String, Integer> results = new HashMap<>();
    private Callback callback;

    public WebDrawSdk(Activity activity) {
        this.activity = activity;
    }

    public void openWebDraw(Activity host, boolean debug, Callback callback) {
        this.callback = callback;
        FrameLayout root = new FrameLayout(host);
        FrameLayout container = new FrameLayout(host);
        container.setId(ViewIds.webViewContainer);
        container.addView(new WebView(host), new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(container, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        TextView placeholder = new TextView(host);
        placeholder.setText("WebDraw");
        placeholder.setGravity(Gravity.CENTER);
        root.addView(placeholder, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        TextView close = new TextView(host);
        close.setText("Close");
        close.setTextColor(Color.DKGRAY);
        close.setPadding(24, 24, 24, 24);
        close.setOnClickListener(v -> {
            Callback current = this.callback;
            if (current != null) {
                current.onDrawClose();
            }
        });
        root.addView(close, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));

        host.setContentView(root);
    }

    /** The host's answer to an ad request of the page: result 0 shown/closed, 1 failed. */
    public void returnAdResult(String type, int result, String ad) {
        results.put(ad, result);
        Log.i(TAG, "adResult " + type + " " + result + " " + ad);
    }

    /** The last result returned for the ad, or null. */
    public Integer lastResult(String ad) {
        return results.get(ad);
    }
}
