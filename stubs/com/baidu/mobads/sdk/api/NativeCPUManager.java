package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Stand-in for the Baidu mobads SDK's content (CPU) loader (not rebuilt; no request leaves the machine).
 * {@link #loadAd} answers at once, on the calling thread, through the listener:
 * <ul>
 *   <li>an empty app id gets the SDK's failure answer, {@code onAdError("appsid is empty", 1001)};</li>
 *   <li>otherwise {@code onAdLoaded} with {@link #PAGE_SIZE} plain placeholder items of kind "news" whose texts name
 *   the channel, the page and the item ("Placeholder news 1022-1-1"), without images, and whose page is
 *   "about:blank". The request's keywords, when set, lead each title.</li>
 * </ul>
 * A placeholder item registered with its views reports "impression" at once and "click" on each click of a clickable
 * view (CpuNativeStatusCB.onNotifyPerformance).
 */
public class NativeCPUManager {
    public static final int PAGE_SIZE = 5;
    public static final String IMPRESSION = "impression";
    public static final String CLICK = "click";

    private final Context context;
    private final String appId;
    private final CPUAdListener listener;
    private CPUAdRequest request;
    private int timeoutMillis;

    public NativeCPUManager(Context context, String appId, CPUAdListener listener) {
        this.context = context;
        this.appId = appId;
        this.listener = listener;
    }

    public void setRequestParameter(CPUAdRequest request) {
        this.request = request;
    }

    public void setRequestTimeoutMillis(int timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    public void loadAd(int pageIndex, int channelId, boolean isShowAd) {
        if (appId == null || appId.isEmpty()) {
            listener.onAdError("appsid is empty", 1001);
            return;
        }
        String words = request != null ? request.getKeyWords() : null;
        String lead = words == null || words.isEmpty() ? "" : words + ": ";
        List<IBasicCPUData> items = new ArrayList<>();
        for (int i = 1; i <= PAGE_SIZE; i++) {
            String name = channelId + "-" + pageIndex + "-" + i;
            items.add(new PlaceholderData(lead + "Placeholder news " + name, "Placeholder text " + name));
        }
        listener.onAdLoaded(items);
    }

    /** The listener of a content load (the SDK's interface). */
    public interface CPUAdListener {
        void onAdLoaded(List<IBasicCPUData> list);

        void onAdError(String message, int errorCode);

        void onDisLikeAdClick(int position, String reason);

        void onExitLp();

        void onLpCustomEventCallBack(HashMap<String, Object> data, DataPostBackListener listener);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();
    }

    /** Answers the landing page's custom events (the SDK's interface). */
    public interface DataPostBackListener {
        void postback(org.json.JSONObject data);
    }

    /** One placeholder content item. */
    static final class PlaceholderData implements IBasicCPUData {
        private final String title;
        private final String desc;

        PlaceholderData(String title, String desc) {
            this.title = title;
            this.desc = desc;
        }

        @Override public String getType() { return "news"; }
        @Override public String getTitle() { return title; }
        @Override public String getDesc() { return desc; }
        @Override public String getAuthor() { return "Placeholder"; }
        @Override public String getUpdateTime() { return ""; }
        @Override public String getContentClickUrl() { return "about:blank"; }
        @Override public boolean isNeedDownloadApp() { return false; }
        @Override public String getBaiduLogoUrl() { return ""; }
        @Override public String getBrandName() { return ""; }
        @Override public int getHotId() { return 0; }
        @Override public String getHotWord() { return ""; }
        @Override public String getImage() { return null; }
        @Override public double getScore() { return 0; }
        @Override public String getThumbUrl() { return ""; }
        @Override public List<String> getImageUrls() { return Collections.emptyList(); }
        @Override public List<String> getSmallImageUrls() { return Collections.emptyList(); }

        @Override
        public void registerViewForInteraction(View container, List<View> clickViews, List<View> creativeViews,
                                               CpuNativeStatusCB callback) {
            if (callback == null) {
                return;
            }
            callback.onNotifyPerformance(IMPRESSION);
            if (clickViews != null) {
                for (View view : clickViews) {
                    view.setOnClickListener(v -> callback.onNotifyPerformance(CLICK));
                }
            }
        }

        @Override
        public String toString() {
            return "PlaceholderData(" + title + ")";
        }
    }
}
