package app.wxapi;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.sdk.social.BaseModel;
import app.storage.AppContext;

/**
 * The WeChat manager (one for the process): holds the WeChat API of the app ({@link #api(Context)}), the listeners
 * of the running sign-in and share, and the sign-in request; WXEntryHandler hands it WeChat's responses. A share
 * goes through the same API, made on the share's first use if need be.
 */
public class AppInstallCleanApkTask {

    /** Gets a share's result; see host.bridge.plugin.WeChatPlugin.ShareListenerImpl. */
    public interface ShareListener {
    }

    /** Gets a sign-in's result; see host.bridge.plugin.WeChatPlugin.ShareCallbackImpl. */
    public interface ShareCallback {
    }

    /** Gets the sign-in request once WeChat's user step is done. */
    public interface UserInfoCallback {
        void onResult(LoginRequest loginRequest);
    }

    /** Gets the sign-in's intermediate results (failure, cancel). */
    public interface LoginListener {
        void onResult(BaseModel result);
    }

    private static final AppInstallCleanApkTask INSTANCE = new AppInstallCleanApkTask();

    public static AppInstallCleanApkTask getInstance() {
        return INSTANCE;
    }

    public IWXAPI api;

    /** The entry activity's manifest meta-data that names the app's WeChat app id (no file of the tree gives the id). */
    public static final String APP_ID_KEY = "WECHAT_APP_ID";

    /** The app's WeChat API, made on first use through the SDK's factory and registered with the app id. */
    public IWXAPI api(Context context) {
        if (api == null) {
            Context app = context.getApplicationContext();
            String appId = "";
            try {
                Bundle meta = app.getPackageManager().getActivityInfo(new ComponentName(app, WXEntryActivity.class), PackageManager.GET_META_DATA).metaData;
                appId = meta == null ? "" : meta.getString(APP_ID_KEY, "");
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            api = WXAPIFactory.createWXAPI(app, appId, true);
            api.registerApp(appId);
        }
        return api;
    }

    public LoginListener loginListener;

    public UserInfoCallback userInfoCallback;

    public ShareListener shareListener;

    public LoginRequest loginRequest;

    /** Ends the running sign-in: its listeners go; the request stays only when it succeeded. */
    public void finishLogin(boolean success) {
        loginListener = null;
        userInfoCallback = null;
        if (!success) {
            loginRequest = null;
        }
    }

    /** Sends a share of {@code mediaObject} to WeChat's {@code scene}; the response comes to WXEntryHandler. */
    public static void share(AppInstallCleanApkTask manager, String title, String description, int scene,
                             Bitmap thumbnail, WXMediaMessage.IMediaObject mediaObject) {
        WXMediaMessage message = new WXMediaMessage(mediaObject);
        message.title = title;
        message.description = description;
        if (thumbnail != null) {
            message.setThumbImage(thumbnail);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = message;
        req.scene = scene;
        manager.api(AppContext.INSTANCE.getContext()).sendReq(req);
    }

    /**
     * The user step of a sign-in, off the main thread: keeps the authorised request (its user information comes
     * from WeChat's own server, which the app does not reach here) and hands it to the user-info callback.
     */
    public class UserInfoTask extends AsyncTask<Void, Void, LoginRequest> {

        private final LoginRequest request;

        public UserInfoTask(LoginRequest request) {
            this.request = request;
        }

        @Override
        protected LoginRequest doInBackground(Void... voids) {
            return request;
        }

        @Override
        protected void onPostExecute(LoginRequest result) {
            loginRequest = result;
            if (userInfoCallback != null) {
                userInfoCallback.onResult(result);
            }
        }
    }
}
