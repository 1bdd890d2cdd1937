package app.wxapi;

import java.util.HashMap;

import host.bridge.plugin.WeChatPlugin;

/**
 * The last step of a WeChat sign-in, on a worker thread: gathers the sign-in parameters of the manager's request
 * (the WeChat authorisation and the device), hands the result to the host's listener and ends the sign-in.
 */
public class LoginTask implements Runnable {

    private final AppInstallCleanApkTask manager;
    private final AppInstallCleanApkTask.ShareCallback callback;

    public LoginTask(AppInstallCleanApkTask manager, AppInstallCleanApkTask.ShareCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void run() {
        LoginRequest request = manager.loginRequest;
        LoginResult result = new LoginResult();
        if (request == null) {
            result.status = 0;
        } else {
            HashMap<String, String> params = new HashMap<>();
            request.fillParams(params);
            result.params.putAll(params);
            result.status = request.status;
            result.message = request.message;
        }
        if (callback instanceof WeChatPlugin.ShareCallbackImpl) {
            ((WeChatPlugin.ShareCallbackImpl) callback).listener.onResult(result);
        }
        manager.finishLogin(result.status == 1);
    }
}
