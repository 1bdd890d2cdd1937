package com.bytedance.vcloud.preload;

/**
 * The native preloader's load strategy, handed to and returned by the native side through MediaLoadManager
 * (setLoadStrategy / getLoadStrategy). No field is read on the Java side.
 */
public class LoadStrategy {
}
