package app.news.fragment;

import android.os.Bundle;

import app.view.model.ConfigBuilder;
import app.cache.store.CacheTag;
import app.core.common.ads.log.AdLogger;
import app.media.model.Slot;
import app.storage.DialogShower;
import app.news.binding.MergedBinderMapper;
import app.core.news.ui.databinding.NewsFragmentBinding;
import app.core.news.ui.fragment.feed.list.NewsListFragment;
import app.news.single.NewsSingleFragment;
import app.core.news.ui.fragment.tabs.NewsTabFragment;
import app.util.text.crypto.StringDecoder;

import ooo0Oo0.o0O0oo0.oOooo00o;
import ooo0Oo0.ooO000O.oOOoooOO.o0Oo0o0O;
import ooo0Oo0.ooO000O.oOOoooOO.oo000O_2;

public final class ContentStateObserver implements oOooo00o {
    public final NewsFragment fragment;

    public ContentStateObserver(NewsFragment newsFragment) {
        this.fragment = newsFragment;
    }

    // Shows the child fragment that matches the loaded config, or the error view when there is none.
    @Override
    public final void onChanged(Object obj) {
        oo000O_2 dispatchKey;
        NewsFragment.Companion companion = NewsFragment.companion;
        if (((Slot) obj).isSuccess()) {
            ConfigBuilder configBuilder = (ConfigBuilder) ((Slot) obj).value;
            if (configBuilder == null) {
                AdLogger.log$default(CacheTag.INSTANCE, StringDecoder.StringDecryptor.decrypt2(new byte[]{}, 159), StringDecoder.StringDecryptor.decrypt2(new byte[]{}, 121), null, 4, null);
                dispatchKey = null;
            } else if (oOOooo.oOOOO0oo.oOO0oO00.ooo0Oo0_2.O00O0000(configBuilder.name, StringDecoder.StringDecryptor.decrypt2(new byte[]{}, 252))) {
                NewsTabFragment.Companion companion2 = NewsTabFragment.companion;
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
                dispatchKey = NewsSingleFragment.companion.newInstance(this.fragment.channel, null);
            } else {
                NewsFragment newsFragment = this.fragment;
                int i = newsFragment.newsType;
                NewsListFragment.Companion companion3 = NewsListFragment.companion;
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
        if (dispatchKey == null) {
            ((NewsFragmentBinding) this.fragment.getBinding()).errorLayout.setVisibility(0);
            return;
        }
        this.fragment.releaseViewModel();
        this.fragment.viewModel2 = dispatchKey;
        ((NewsFragmentBinding) this.fragment.getBinding()).errorLayout.setVisibility(8);
        DialogShower dialogShower = DialogShower.INSTANCE;
        o0Oo0o0O childFragmentManager = this.fragment.getChildFragmentManager();
        DialogShower.showFragment$default(dialogShower, childFragmentManager, dispatchKey, MergedBinderMapper.container_layout, null, 8);
    }
}
