/*
 * Describes a media item to preload: its file key, play-source id, URL list, and total and
 * downloaded sizes that can be set.
 */
package com.bytedance.vcloud.preload;

import java.util.List;

public interface PreloadMedia {
    String getFileKey();
    String getPlaySourceId();
    void setFileSize(long fileSize);
    long getFileSize();
    void setDownloadSize(long downloadSize);
    long getDownloadSize();
    List<String> getUrls();
}
