/*
 * Supplies, on request, the play-source id of the item currently playing.
 */
package com.bytedance.vcloud.preload;

public interface StateSupplier {
    String getCurrentPlaySourceId();
}
