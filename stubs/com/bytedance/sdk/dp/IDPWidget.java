package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for the ByteDance DP SDK's content widget (not rebuilt): the page it gives.
 */
public interface IDPWidget {
    Fragment getFragment();
}
