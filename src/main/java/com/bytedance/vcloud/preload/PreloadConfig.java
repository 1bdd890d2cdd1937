package com.bytedance.vcloud.preload;

/**
 * Settings of one native preload object; MediaLoadManager passes it to the native side when it creates the object.
 * No field is read on the Java side.
 */
public class PreloadConfig {
}
