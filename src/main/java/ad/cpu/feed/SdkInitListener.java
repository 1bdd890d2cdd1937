/*
 * Receives the content SDK's initialization result, logs it, and posts the success flag to
 * SdkInitializer's shared enabled holder.
 */
package ad.cpu.feed;

import com.bytedance.sdk.dp.DPSdkConfig;

import app.cache.store.CacheTag;
import app.crypto.StringDecryptor;
import kotlin.jvm.internal.Intrinsics;

public final class SdkInitListener implements DPSdkConfig.InitListener {

    /**
     * One shared instance is enough because the listener holds no state.
     */
    public static final SdkInitListener INSTANCE = new SdkInitListener();

    @Override
    public final void onInitComplete(boolean isSuccess) {
        // Reading INSTANCE makes sure the initializer class is loaded.
        SdkInitializer sdkInitializer = SdkInitializer.INSTANCE;
        CacheTag.INSTANCE.log(StringDecryptor.decrypt2(new byte[]{}, 96), Intrinsics.stringPlus(StringDecryptor.decrypt2(new byte[]{}, 120), Boolean.valueOf(isSuccess)));
        SdkInitializer.enabled.post(isSuccess);
    }

}
