package app.tools.android.view.binding.adapter;

import android.view.View;

/** Binding adapter of WebViewBindingImpl: a flag that hides a view. */
public final class Coroutines {

    private Coroutines() {
    }

    /** Hides {@code view} (GONE) when {@code gone} is true, shows it otherwise. */
    public static void setFlag(View view, boolean gone) {
        view.setVisibility(gone ? View.GONE : View.VISIBLE);
    }
}
