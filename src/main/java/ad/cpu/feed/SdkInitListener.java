package ad.cpu.feed;

import com.bytedance.sdk.dp.DPSdkConfig;

import app.main.base.common.log.AdLogger;
import app.cache.store.CacheTag;
import app.crypto.StringDecryptor;
import app.checks.NullChecks;

public final class SdkInitListener implements DPSdkConfig.InitListener {

    public static final SdkInitListener INSTANCE = new SdkInitListener();

    @Override
    public final void onInitComplete(boolean isSuccess) {
        // Reading INSTANCE makes sure the initializer class is loaded.
        SdkInitializer sdkInitializer = SdkInitializer.INSTANCE;
        AdLogger.log(CacheTag.INSTANCE, StringDecryptor.decrypt2(new byte[]{}, 96), NullChecks.formatMessage(StringDecryptor.decrypt2(new byte[]{}, 120), Boolean.valueOf(isSuccess)), null, 4, null);
        SdkInitializer.initResult.setResult(isSuccess);
    }

}
