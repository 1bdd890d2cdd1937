package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.List;

/**
 * Stand-in for the Baidu mobads SDK (CPU content, not rebuilt): one content item of a loaded list, with the getters
 * the app reads and the view registration that reports the item's impression and clicks.
 */
public interface IBasicCPUData {

    /** The item's kind: "news", "image", "video" or "ad". */
    String getType();

    String getTitle();

    String getDesc();

    String getAuthor();

    String getUpdateTime();

    String getContentClickUrl();

    boolean isNeedDownloadApp();

    String getBaiduLogoUrl();

    String getBrandName();

    int getHotId();

    String getHotWord();

    String getImage();

    double getScore();

    String getThumbUrl();

    List<String> getImageUrls();

    List<String> getSmallImageUrls();

    /**
     * Registers the item's views: the SDK reports the impression, and a click on a clickable view, to [callback]
     * (onNotifyPerformance).
     */
    void registerViewForInteraction(View container, List<View> clickViews, List<View> creativeViews,
                                    CpuNativeStatusCB callback);

    /** The state callbacks of one item. */
    interface CpuNativeStatusCB {
        void onAdDownloadWindowShow();

        void onPermissionShow();

        void onPermissionClose();

        void onPrivacyClick();

        void onPrivacyLpClose();

        void onNotifyPerformance(String performance);

        void onAdStatusChanged(String appPackageName, int progress);
    }
}
