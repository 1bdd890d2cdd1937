package app.ad.click;

import app.media.model.Consumer;
import app.main.base.common.log.AdLogger;
import app.cache.store.CacheTag;
import app.view.model.LifecycleCallbacks;
import app.crypto.StringDecryptor;
import codec.text.bytes.ByteText;
import app.checks.NullChecks;

public final class AdClickCallback implements Consumer {

    public final ActivityRouter.NewsItemViewHolder target;

    public AdClickCallback(ActivityRouter.NewsItemViewHolder holder) {
        this.target = holder;
    }

    @Override
    public final void accept(Object obj) {
        ActivityRouter.NewsItemViewHolder holder = this.target;
        Boolean needBackHome = (Boolean) obj;
        NullChecks.checkParameterNotNull(holder, StringDecryptor.decrypt2(new byte[]{}, 241));
        AdLogger.log(CacheTag.INSTANCE, StringDecryptor.decrypt2(new byte[]{}, 248), NullChecks.formatMessage(ByteText.ByteStrings.decode(new byte[]{}, 118), needBackHome), null, 4, null);
        LifecycleCallbacks lifecycleCallbacks = (LifecycleCallbacks) holder.callbacks.getValue();
        if (lifecycleCallbacks != null) {
            lifecycleCallbacks.onRestoreConfig(holder.context, holder.uiModel);
        }
    }

}
