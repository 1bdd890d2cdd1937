/*
 * Base binding for the usage-stats screen. It passes the root and field count to ViewDataBinding
 * and exposes three of the views it receives as public fields: the Lottie animation view, the
 * empty-state view and the RecyclerView list. The subclass decides which mapped slot goes into
 * each parameter.
 */
package app.usagestats.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.cc.xdd.usagestats.view.widgets.UsageStatsEmptyView;
import com.tz.gg.pipe.view.AutoInsetView;

public abstract class UsageStatsBaseBinding extends ViewDataBinding {
  public static final int NO_ID = 0;
  public final LottieAnimationView animView;
  public final UsageStatsEmptyView emptyView;
  public final RecyclerView list;
  public UsageStatsBaseBinding(Object component, View root, int localFieldCount,
      AutoInsetView bottomInset_StubView, LottieAnimationView usageStatsAnimView_StubView,
      UsageStatsEmptyView usageStatsEmptyView_StubView, RecyclerView usageStatsList_StubView,
      AppCompatTextView usageStatsTipsTitleView_StubView,
      AppCompatTextView usageStatsTipsView_StubView) {
    super(component, root, localFieldCount);
    this.animView = usageStatsAnimView_StubView;
    this.emptyView = usageStatsEmptyView_StubView;
    this.list = usageStatsList_StubView;
  }
}
