package app.ad.click;

import android.content.Context;
import android.view.View;

import app.view.model.LifecycleCallbacks;
import app.crypto.StringDecryptor;
import app.news.NewsWebActivity;
import app.checks.NullChecks;

public final class AdClickListener implements View.OnClickListener {

    public final ActivityRouter.NewsItemViewHolder holder;

    public AdClickListener(ActivityRouter.NewsItemViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        NullChecks.checkParameterNotNull(holder, StringDecryptor.decrypt2(new byte[]{}, 125));
        NewsWebActivity.Companion companion = NewsWebActivity.Companion;
        ActivityRouter.NewsItemViewHolder holder = this.holder;
        Context context = holder.context;
        String navigateUrl = holder.uiModel.navigateUrl;
        String title = holder.uiModel.title;
        companion.startActivity(context, navigateUrl == null ? "" : navigateUrl, title != null ? title : "", 1, new AdClickCallback(holder));
        LifecycleCallbacks lifecycleCallbacks = (LifecycleCallbacks) holder.callbacks.getValue();
        if (lifecycleCallbacks != null) {
            lifecycleCallbacks.onBindConfig(holder.context, holder.uiModel);
        }
    }

}
