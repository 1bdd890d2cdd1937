package ad.base.ui.widget.util.display;

import android.content.Context;

/** Sizes of the native ad views: dp to pixels by the display's density. */
public final class DisplayUtils {

    private DisplayUtils() {
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
