package com.bytedance.sdk.dp;

/**
 * Stand-in for the ByteDance DP (content) SDK's set-up options (not rebuilt): the Builder calls the app makes, and the
 * listener DPSdk's stand-in answers.
 */
public final class DPSdkConfig {
    private final boolean debug;
    private final boolean needInitAppLog;
    private final InitListener initListener;

    private DPSdkConfig(Builder builder) {
        debug = builder.debug;
        needInitAppLog = builder.needInitAppLog;
        initListener = builder.initListener;
    }

    public InitListener getInitListener() {
        return initListener;
    }

    /** Told once the SDK's set-up is done. */
    public interface InitListener {
        void onInitComplete(boolean isSuccess);
    }

    public static final class Builder {
        private boolean debug;
        private boolean needInitAppLog;
        private InitListener initListener;

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder needInitAppLog(boolean need) {
            this.needInitAppLog = need;
            return this;
        }

        public Builder initListener(InitListener listener) {
            this.initListener = listener;
            return this;
        }

        public DPSdkConfig build() {
            return new DPSdkConfig(this);
        }
    }
}
