/*
 * Bridges the user-info step of a WeChat login to the next step. A request with non-zero status
 * continues by running LoginTask on a new thread; a null request, or one with status 0, ends the
 * login with a failed LoginResult sent to the callback's listener.
 */
package app.wxapi;

import app.sdk.social.BaseModel;
import host.bridge.plugin.WeChatPlugin;

public class UserInfoCallbackAdapter implements AppInstallCleanApkTask.UserInfoCallback {
  public final AppInstallCleanApkTask manager;
  public final AppInstallCleanApkTask.ShareCallback callback;

  public UserInfoCallbackAdapter(AppInstallCleanApkTask manager, AppInstallCleanApkTask.ShareCallback callback) {
    this.manager = manager;
    this.callback = callback;
  }

  @Override
  public void onResult(LoginRequest loginRequest) {
    // user info loaded: continue the login on a worker thread
    if (loginRequest != null && loginRequest.status != 0) {
      new Thread(new LoginTask(manager, callback)).start();
    } else {
      // Failure result with status 0. Delivering it casts callback to
      // WeChatPlugin.ShareCallbackImpl, so any other implementation throws ClassCastException
      // here.
      BaseModel scene = new LoginResult();
      scene.status = 0;
      scene.message = "更新用户信息错误，登录失败";
      ((WeChatPlugin.ShareCallbackImpl) callback).listener.onResult(scene);
    }
  }
}
