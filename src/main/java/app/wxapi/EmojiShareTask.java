/*
 * Shares an emoji file through WeChat in two hops. run waits 100 ms on whatever thread executes
 * it, then posts work to MainThread.INSTANCE; there the captured listener becomes manager's
 * shareListener, and a WXEmojiObject pointing at emojiPath goes with title, description, scene and
 * thumbnail to AppInstallCleanApkTask.share.
 */
package app.wxapi;

import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.WXEmojiObject;

import app.sdk.support.handler.MainThread;

public class EmojiShareTask implements Runnable {

  public final AppInstallCleanApkTask manager;
  public final AppInstallCleanApkTask.ShareListener listener;
  public final String emojiPath, title, description;
  public final int scene;
  public final Bitmap thumbnail;

  public EmojiShareTask(AppInstallCleanApkTask manager, AppInstallCleanApkTask.ShareListener listener, final String emojiPath, final String title, final String description, final int scene, final Bitmap thumbnail) {
    this.manager = manager;
    this.listener = listener;
    this.emojiPath = emojiPath;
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
          // Set before share is called, so a share response read through this manager's
          // shareListener finds this listener.
          manager.shareListener = listener;
          //初始化emoji的基本信息
          WXEmojiObject emojiObject = new WXEmojiObject();
          emojiObject.emojiPath = emojiPath;
          AppInstallCleanApkTask.share(manager, title, description, scene, thumbnail, emojiObject);
        }
      });
    } catch (InterruptedException e) {
      // An interrupted sleep skips the post entirely, so no listener is set and no share starts.
      e.printStackTrace();
    }
  }
}
