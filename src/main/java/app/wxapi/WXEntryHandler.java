/*
 * Receives WeChat SDK responses, logs each error code and text, and turns them into status
 * results: 1 for success, 2 for user cancel and 0 for failure. Login failures and cancels go
 * straight to the singleton's loginListener, while a successful auth continues by starting
 * UserInfoTask on the thread-pool executor. Share responses become an AppPopupScene that is passed
 * to the listener behind shareListener, and incoming requests are ignored.
 */
package app.wxapi;

import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import app.common.util.text.StringAppender;
import app.sdk.social.BaseModel;
import host.bridge.plugin.WeChatPlugin;

public class WXEntryHandler implements IWXAPIEventHandler {

  @Override
  public void onResp(BaseResp baseResp) {
    int type = baseResp.getType();
    StringAppender.log(
      StringAppender.start("").append(baseResp.errCode).append(":"),
      baseResp.errStr, "WeChatEventHandler"
    );
    // Any response type other than these two passes through the switch with only the log above.
    switch (type) {
      //登录
      case ConstantsAPI.COMMAND_SENDAUTH:
        AppInstallCleanApkTask manager = AppInstallCleanApkTask.getInstance();
        // With no login listener there is nobody to report to, so the response is dropped before
        // any request is built.
        if (manager.loginListener == null) {
          return;
        }
        LoginRequest request = new LoginRequest();
        UserInfo userInfo = request.userInfo;
        // A response of this type that is not a SendAuth.Resp counts as a failed login and also
        // ends the login through finishLogin(false).
        if (!(baseResp instanceof SendAuth.Resp)) {
          userInfo.status = 0;
          request.status = 0;
          request.message = "授权登录发生错误";
          manager.loginListener.onResult(request);
          manager.finishLogin(false);
        } else {
          SendAuth.Resp resp = (SendAuth.Resp) baseResp;
          // An empty code is left unset; the remaining fields are copied as given.
          if (!TextUtils.isEmpty(resp.code)) {
            Log.d("WeChatApi", StringAppender.start("resp token:").append(resp.code).toString());
            userInfo.code = resp.code;
          }
          userInfo.state = resp.state;
          userInfo.url = resp.url;
          userInfo.lang = resp.lang;
          userInfo.country = resp.country;
          Log.d("WeChatApi", StringAppender.start("resp.errCode:").append(baseResp.errCode).toString());
          switch (baseResp.errCode) {
            // Cancel reports status 2; unlike the failure paths, it does not call finishLogin.
            case BaseResp.ErrCode.ERR_USER_CANCEL:
              userInfo.status = 2;
              request.status = 2;
              request.message = "授权登录取消";
              manager.loginListener.onResult(request);
              break;
            case BaseResp.ErrCode.ERR_OK:
              userInfo.status = 1;
              request.status = 1;
              request.message = "授权登录成功，加载微信用户参数";
              // No listener call happens here. The request, now at status 1, goes to a
              // UserInfoTask bound to this manager and runs on AsyncTask's shared thread pool, off
              // the main thread.
              manager.new UserInfoTask(request).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
              break;
            default:
              userInfo.status = 0;
              userInfo.status = 0;
              request.message = "授权登录失败";
              manager.loginListener.onResult(request);
              manager.finishLogin(false);
              break;
          }
        }
        break;
      //分享
      case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
        AppInstallCleanApkTask task = AppInstallCleanApkTask.getInstance();
        BaseModel result = new AppPopupScene();
        // Starts at status 0, so ERR_AUTH_DENIED and any error code without its own case end as
        // failure.
        result.status = 0;
        switch (baseResp.errCode) {
          case BaseResp.ErrCode.ERR_AUTH_DENIED:
            result.status = 0;
            result.message = "分享被拒绝";
            break;
          case BaseResp.ErrCode.ERR_USER_CANCEL:
            result.status = 2;
            result.message = "分享取消";
            break;
          case BaseResp.ErrCode.ERR_OK:
            result.status = 1;
            result.message = "分享成功";
            break;
          default:
            result.status = 0;
            result.message = "分享失败";
        }
        // Without a share listener the result is discarded; otherwise the listener must be a
        // WeChatPlugin.ShareListenerImpl, or the cast throws.
        if (task.shareListener != null) {
          ((WeChatPlugin.ShareListenerImpl) task.shareListener).listener.onResult(result);
        }
        break;
    }
  }

  /**
   * Requests sent from WeChat to the app are accepted and ignored.
   */
  @Override
  public void onReq(BaseReq req) {

  }
}
