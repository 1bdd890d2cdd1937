/*
 * Shares a WeChat mini program in two hops. run sleeps 100 ms on its own thread, then posts a step
 * to MainThread.INSTANCE. That step installs the listener as manager's shareListener, builds a
 * release-type WXMiniProgramObject from webpageUrl, userName and path, and passes it with title,
 * description, scene and thumbnail to AppInstallCleanApkTask.share.
 */
package app.wxapi;

import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;

import app.sdk.support.handler.MainThread;

public class MiniProgramShareTask implements Runnable {

  public final AppInstallCleanApkTask manager;
  public final AppInstallCleanApkTask.ShareListener listener;
  public final String webpageUrl, userName, path, title, description;
  public final int scene;
  public final Bitmap thumbnail;

  public MiniProgramShareTask(AppInstallCleanApkTask manager, AppInstallCleanApkTask.ShareListener listener, final String webpageUrl, final String userName, final String path, final String title, final String description, final int scene, final Bitmap thumbnail) {
    this.manager = manager;
    this.listener = listener;
    this.webpageUrl = webpageUrl;
    this.userName = userName;
    this.path = path;
    this.title = title;
    this.description = description;
    this.scene = scene;
    this.thumbnail = thumbnail;
  }

  @Override
  public void run() {
    try {
      Thread.sleep(100L);
      MainThread.INSTANCE.post(new Runnable() {
        @Override
        public void run() {
          // Installed before share, so the listener is already present when the share response
          // arrives through this manager's shareListener.
          manager.shareListener = listener;
          WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
          miniProgramObj.webpageUrl = webpageUrl;
          // Always targets the release build of the mini program (the SDK spells the constant MINIPTOGRAM_...).
          miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
          miniProgramObj.userName = userName;
          miniProgramObj.path = path;
          // thumbnail is passed through unchanged; this task does no scaling or checking of its
          // own.
          AppInstallCleanApkTask.share(manager, title, description, scene, thumbnail, miniProgramObj);
        }
      });
    } catch (InterruptedException e) {
      // An interrupted sleep skips the post, leaving no listener set and no share started.
      e.printStackTrace();
    }
  }
}
