/*
 * Turns each loaded result into the child fragment the news screen should show. onChanged picks
 * the fragment from the result: a tab fragment, a single fragment or a list fragment. Which one
 * depends on the config name and the host's newsType. A failed or empty result picks nothing. With
 * no pick, the host's error layout is shown. Otherwise the host releases its view model, records
 * the new child in its dispatchKey field, hides the error layout and shows the child in its
 * container.
 */
package app.news.fragment;

import android.view.View;
import android.os.Bundle;

import app.view.model.ConfigBuilder;
import app.cache.store.CacheTag;
import app.media.model.Slot;
import app.storage.DialogShower;
import app.news.binding.MergedBinderMapper;
import app.core.feature.news.databinding.NewsFragmentBinding;
import app.core.news.ui.fragment.feed.list.NewsListFragment;
import app.news.single.NewsSingleFragment;
import app.core.news.ui.fragment.tabs.NewsTabFragment;
import app.util.text.crypto.StringDecoder;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class ContentStateObserver implements Observer {
    /**
     * The host whose newsType, channel, binding and child fragment manager are read on every
     * change.
     */
    public final NewsFragment fragment;

    public ContentStateObserver(NewsFragment newsFragment) {
        this.fragment = newsFragment;
    }

    // Shows the child fragment that matches the loaded config, or the error view when there is none.
    @Override
    public final void onChanged(Object obj) {
        Fragment dispatchKey;
        NewsFragment.Companion companion = NewsFragment.Companion;
        // The value is cast to Slot without a check, so anything else posted to this observer
        // fails with a ClassCastException.
        if (((Slot) obj).isSuccess()) {
            ConfigBuilder configBuilder = (ConfigBuilder) ((Slot) obj).getValue();
            if (configBuilder == null) {
                // A successful result with no config is logged and then treated like a failure, so
                // the error view appears.
                CacheTag.INSTANCE.log(StringDecoder.StringDecryptor.decrypt2(new byte[]{}, 159), StringDecoder.StringDecryptor.decrypt2(new byte[]{}, 121));
                dispatchKey = null;
            } else if (Intrinsics.areEqual(configBuilder.name, StringDecoder.StringDecryptor.decrypt2(new byte[]{}, 252))) {
                // When the config name equals the fixed key, a tab fragment is built with the
                // host's newsType as an int and its channel as a string in its arguments.
                NewsTabFragment.Companion companion2 = NewsTabFragment.Companion;
                NewsFragment newsFragment = this.fragment;
                int i = newsFragment.newsType;
                String str = newsFragment.channel;
                Bundle bundle = new Bundle();
                bundle.putInt(ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(new byte[]{}, 82), i);
                bundle.putString(ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(new byte[]{}, 145), str);
                NewsTabFragment newsTabFragment = new NewsTabFragment();
                newsTabFragment.setArguments(bundle);
                dispatchKey = newsTabFragment;
            } else if (this.fragment.newsType == 1) {
                dispatchKey = NewsSingleFragment.Companion.newInstance(this.fragment.channel, null);
            } else {
                // Any other newsType, for example 2 with a non-matching name, gets a list fragment
                // whose arguments carry 2 and the channel.
                NewsFragment newsFragment = this.fragment;
                int i = newsFragment.newsType;
                NewsListFragment.Companion companion3 = NewsListFragment.Companion;
                String str = newsFragment.channel;
                Bundle bundle = new Bundle();
                bundle.putInt(ooo0Oo0.oOoOOOOo.ooo0Oo0.O0OoO0o.O00O0000.o0oOoOo0(new byte[]{}, 26), i);
                bundle.putString(StringDecoder.StringDecryptor.decrypt2(new byte[]{}, 166), str);
                NewsListFragment newsListFragment = new NewsListFragment();
                newsListFragment.setArguments(bundle);
                dispatchKey = newsListFragment;
            }
        } else {
            dispatchKey = null;
        }
        // On both empty paths the current child and the dispatchKey field stay as they were; only
        // the error layout becomes visible.
        if (dispatchKey == null) {
            ((NewsFragmentBinding) this.fragment.getBinding()).errorLayout.setVisibility(View.VISIBLE);
            return;
        }
        // Runs before the new child is recorded and shown, so the release always precedes the
        // swap.
        this.fragment.releaseViewModel();
        this.fragment.dispatchKey = dispatchKey;
        ((NewsFragmentBinding) this.fragment.getBinding()).errorLayout.setVisibility(View.GONE);
        DialogShower dialogShower = DialogShower.INSTANCE;
        FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
        // Uses the host's child fragment manager, so the new fragment goes into the host's
        // container_layout view, with an empty string as its tag.
        dialogShower.showFragment(childFragmentManager, dispatchKey, MergedBinderMapper.container_layout, "");
    }
}
