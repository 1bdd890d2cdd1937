package com.module.res.phrase;

import com.android.nwctsiu.dkhctstech.R;

/** Colour resource ids of the phrase pages, the app's R.color values. */
public final class PhraseColors {
    public static final int PhraseStatusBar = R.color.phrase_status_bar;

    private PhraseColors() {
    }
}
