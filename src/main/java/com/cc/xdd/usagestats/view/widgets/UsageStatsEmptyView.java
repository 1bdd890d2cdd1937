/*
 * A FrameLayout that inflates its empty-state layout into itself when it is constructed.
 */
package com.cc.xdd.usagestats.view.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.android.nwctsiu.dkhctstech.R;

/** The usage-stats page's empty state: shows layout usage_stats_view_empty (title, subtitle, button). */
public class UsageStatsEmptyView extends FrameLayout {

    public UsageStatsEmptyView(Context context) {
        this(context, null);
    }

    public UsageStatsEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot true adds the layout's root as a child of this view here, so no separate
        // addView is needed.
        LayoutInflater.from(context).inflate(R.layout.usage_stats_view_empty, this, true);
    }
}
