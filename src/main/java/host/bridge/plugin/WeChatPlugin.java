package host.bridge.plugin;

import app.sdk.social.BaseModel;
import app.wxapi.AppInstallCleanApkTask;

/**
 * The host's WeChat plugin: the sign-in and share callbacks it gives the WeChat manager
 * ({@link AppInstallCleanApkTask}) carry the host's result listener, which gets each result model.
 */
public class WeChatPlugin {

    /** Gets a sign-in or share result. */
    public interface ResultListener {
        void onResult(BaseModel result);
    }

    /** The sign-in callback: results go to {@link #listener}. */
    public static class ShareCallbackImpl implements AppInstallCleanApkTask.ShareCallback {
        public final ResultListener listener;

        public ShareCallbackImpl(ResultListener listener) {
            this.listener = listener;
        }
    }

    /** The share listener: results go to {@link #listener}. */
    public static class ShareListenerImpl implements AppInstallCleanApkTask.ShareListener {
        public final ResultListener listener;

        public ShareListenerImpl(ResultListener listener) {
            this.listener = listener;
        }
    }
}
