/*
 * Base for the news ad layout binding: it keeps typed references to the ad's title and text views,
 * close button, border container, logo and content layout, so callers reach them as fields.
 */
package app.ui.news.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.RunningBorderView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.binding.PlainBinding;

public abstract class NewsAdBaseBinding extends PlainBinding {
    public static final int sDefaultFlags = 0;
    public final ImageButton closeButton;
    public final RelativeLayout contentLayout;
    public final FrameLayout borderContainer;
    public final ImageView logoView;
    public final TextView adText;
    public final TextView adTitle;

    /**
     * The int is passed unchanged to PlainBinding; NewsAdBinding passes 0 because it observes no
     * fields. Callers must supply the views already cast to these types.
     */
    public NewsAdBaseBinding(DataBindingComponent obj, View view, int i, TextView adTitle, TextView adText, RunningBorderView runningBorderView, ImageButton closeButton, FrameLayout borderContainer, ConstraintLayout constraintLayout, ImageView logoView, RelativeLayout contentLayout) {
        super(obj, view, i);
        this.adTitle = adTitle;
        this.adText = adText;
        this.closeButton = closeButton;
        this.borderContainer = borderContainer;
        this.logoView = logoView;
        this.contentLayout = contentLayout;
    }
}
