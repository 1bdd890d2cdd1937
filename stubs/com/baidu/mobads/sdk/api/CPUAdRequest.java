package com.baidu.mobads.sdk.api;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Baidu mobads SDK (CPU content, not rebuilt): the parameters of a content request, as the app's
 * Builder calls set them. NativeCPUManager's stand-in reads the keywords back.
 */
public final class CPUAdRequest {
    private final int downloadAppConfirmPolicy;
    private final String customUserId;
    private final int listScene;
    private final String keyWords;
    private final CpuLpFontSize lpFontSize;
    private final Map<String, String> extras;

    private CPUAdRequest(Builder builder) {
        downloadAppConfirmPolicy = builder.downloadAppConfirmPolicy;
        customUserId = builder.customUserId;
        listScene = builder.listScene;
        keyWords = builder.keyWords;
        lpFontSize = builder.lpFontSize;
        extras = new HashMap<>(builder.extras);
    }

    public String getKeyWords() {
        return keyWords;
    }

    public static final class Builder {
        private int downloadAppConfirmPolicy;
        private String customUserId = "";
        private int listScene;
        private String keyWords;
        private CpuLpFontSize lpFontSize = CpuLpFontSize.REGULAR;
        private final Map<String, String> extras = new HashMap<>();

        public Builder setDownloadAppConfirmPolicy(int policy) {
            downloadAppConfirmPolicy = policy;
            return this;
        }

        public Builder setCustomUserId(String userId) {
            customUserId = userId;
            return this;
        }

        public Builder setListScene(int scene) {
            listScene = scene;
            return this;
        }

        public Builder setKeyWords(String words) {
            keyWords = words;
            return this;
        }

        public Builder setLpFontSize(CpuLpFontSize size) {
            lpFontSize = size;
            return this;
        }

        public Builder addExtra(String key, String value) {
            extras.put(key, value);
            return this;
        }

        public CPUAdRequest build() {
            return new CPUAdRequest(this);
        }
    }
}
