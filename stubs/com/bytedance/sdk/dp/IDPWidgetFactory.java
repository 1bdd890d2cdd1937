package com.bytedance.sdk.dp;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for the ByteDance DP SDK's widget factory (not rebuilt). The news widget's page is a plain placeholder:
 * a text "DP news", and once its view is there the listener hears onDPRefreshFinish (its list was "loaded").
 */
public final class IDPWidgetFactory {

    IDPWidgetFactory() {
    }

    public IDPWidget createNewsOneTab(DPWidgetNewsParams params) {
        final IDPNewsListener listener = params == null ? null : params.mListener;
        return () -> new PlaceholderPage(listener);
    }

    /** The placeholder page of the news widget. */
    public static final class PlaceholderPage extends Fragment {
        private final IDPNewsListener listener;

        public PlaceholderPage() {
            this(null);
        }

        PlaceholderPage(IDPNewsListener listener) {
            this.listener = listener;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            TextView text = new TextView(inflater.getContext());
            text.setGravity(Gravity.CENTER);
            text.setText("DP news");
            return text;
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            if (listener != null) {
                listener.onDPRefreshFinish();
            }
        }
    }
}
