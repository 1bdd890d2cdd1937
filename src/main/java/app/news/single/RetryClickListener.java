/*
 * Reruns the fragment's loadNews when the retry view is clicked, the same reload that
 * pull-to-refresh triggers.
 */
package app.news.single;

import android.view.View;

public final class RetryClickListener implements View.OnClickListener {
    public final NewsSingleFragment fragment;

    @Override
    public final void onClick(View view) {
        NewsSingleFragment f = this.fragment;
        f.loadNews();
    }

    public RetryClickListener(NewsSingleFragment fragment) {
        this.fragment = fragment;
    }
}
