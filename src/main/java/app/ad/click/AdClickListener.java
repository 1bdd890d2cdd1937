/*
 * Opens NewsWebActivity when a news list entry is clicked, passing the entry snapshot's headline
 * and page, the constant 1 and an AdClickCallback for the result. It then tells the entry's
 * lifecycle callbacks, if present, to bind config.
 */
package app.ad.click;

import android.content.Context;
import android.view.View;

import app.view.model.LifecycleCallbacks;
import app.crypto.StringDecryptor;
import app.news.NewsWebActivity;
import kotlin.jvm.internal.Intrinsics;

public final class AdClickListener implements View.OnClickListener {

    public final ActivityRouter.NewsItemBinder holder;

    public AdClickListener(ActivityRouter.NewsItemBinder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(holder, StringDecryptor.decrypt2(new byte[]{}, 125));
        NewsWebActivity.Launcher companion = NewsWebActivity.Launcher;
        ActivityRouter.NewsItemBinder holder = this.holder;
        Context context = holder.getContext();
        // NewsWebActivity shows its first text and loads its second: the entry's headline and its page.
        String headline = holder.getSnapshot().format;
        String page = holder.getSnapshot().label;
        // A null headline or page becomes an empty string so the launcher never receives null, and
        // the AdClickCallback later pairs this bind with a restore.
        companion.startActivity(context, headline == null ? "" : headline, page != null ? page : "", 1, new AdClickCallback(holder));
        // The bind runs as soon as startActivity has been called, before the opened page reports
        // back.
        LifecycleCallbacks lifecycleCallbacks = holder.getEntry();
        if (lifecycleCallbacks != null) {
            lifecycleCallbacks.onBindConfig(holder.getContext(), holder.getSnapshot());
        }
    }

}
