/*
 * Handles the result of the news page opened from a list entry. It logs the needBackHome flag and,
 * when the entry has lifecycle callbacks, asks them to restore config for the entry's context and
 * snapshot.
 */
package app.ad.click;

import app.common.callback.ResultCallback;
import app.cache.store.CacheTag;
import app.view.model.LifecycleCallbacks;
import app.crypto.StringDecryptor;
import codec.text.bytes.ByteText;
import kotlin.jvm.internal.Intrinsics;

public final class AdClickCallback implements ResultCallback<Boolean> {

    public final ActivityRouter.NewsItemBinder target;

    public AdClickCallback(ActivityRouter.NewsItemBinder holder) {
        this.target = holder;
    }

    @Override
    public final void onResult(Boolean needBackHome) {
        ActivityRouter.NewsItemBinder holder = this.target;
        Intrinsics.checkNotNullParameter(holder, StringDecryptor.decrypt2(new byte[]{}, 241));
        CacheTag.INSTANCE.log(StringDecryptor.decrypt2(new byte[]{}, 248), Intrinsics.stringPlus(ByteText.ByteStrings.decode(new byte[]{}, 118), needBackHome));
        // A null entry skips the restore, so only the log line runs.
        LifecycleCallbacks lifecycleCallbacks = holder.getEntry();
        if (lifecycleCallbacks != null) {
            lifecycleCallbacks.onRestoreConfig(holder.getContext(), holder.getSnapshot());
        }
    }

}
