package com.bytedance.sdk.dp;

import java.util.Map;

/**
 * Stand-in for the ByteDance DP SDK's news-widget listener (not rebuilt): the events the app overrides; each does
 * nothing by default.
 */
public abstract class IDPNewsListener {
    public void onDPRefreshFinish() {
    }

    public void onDPNewsItemClick(Map<String, Object> params) {
    }

    public void onDPNewsDetailEnter(Map<String, Object> params) {
    }

    public void onDPNewsDetailExit(Map<String, Object> params) {
    }

    public void onDPVideoPlay(Map<String, Object> params) {
    }
}
