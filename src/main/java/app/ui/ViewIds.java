package app.ui;

/** View ids, the app's R.id values, under the names the container pages use. */
public final class ViewIds {
    public static final int action_bar = com.android.nwctsiu.dkhctstech.R.id.action_bar;

    private ViewIds() {
    }
}
