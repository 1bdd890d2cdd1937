package app.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * The activity WeChat opens with its responses (declared in the manifest under the name WeChat looks for,
 * <app package>.wxapi.WXEntryActivity, as an alias of this class): hands the intent to WXEntryHandler through the
 * app's WeChat API (the manager's), then closes.
 */
public class WXEntryActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handle(getIntent());
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handle(intent);
        finish();
    }

    private void handle(Intent intent) {
        IWXAPI api = AppInstallCleanApkTask.getInstance().api(this);
        api.handleIntent(intent, new WXEntryHandler());
    }
}
