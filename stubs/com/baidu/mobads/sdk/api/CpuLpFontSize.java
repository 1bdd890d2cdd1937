package com.baidu.mobads.sdk.api;

/**
 * Stand-in for the Baidu mobads SDK (CPU content, not rebuilt): the text size of the content's landing page.
 */
public enum CpuLpFontSize {
    SMALL, REGULAR, LARGE, EXTRA_LARGE, XX_LARGE
}
