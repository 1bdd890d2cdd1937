/*
 * Holds one load job for a PreloadMedia. The constructor sets the media, file size and priority.
 * loadByteSize, loadProgress and status start at zero and are public fields that other code
 * updates. toString builds a multi-line summary for logging.
 */
package com.bytedance.vcloud.preload;

public class MediaLoadTask {
    public MediaLoadTask(PreloadMedia media, long fileSize, int priority) {
        mediaItem = media;
        this.fileSize = fileSize;
        this.priority = priority;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();

        builder.append("\n MediaLoadTask: \n");

        // The media lines are skipped when mediaItem is null, and the urls line is skipped only
        // when the URL list is null.
        if (mediaItem != null) {
            builder.append("file_key: ").append(mediaItem.getFileKey())
                    .append("\n");
            builder.append("playsourceid: ").append(mediaItem.getPlaySourceId())
                    .append("\n");
            if(mediaItem.getUrls() != null) {
                builder.append("urls: ").append(mediaItem.getUrls().toString())
                        .append("\n");
            }

        }
        // fileSize is left out of this summary even though the constructor sets it.
        builder.append("mLoadByteSize: ").append(loadByteSize)
                .append("\n");
        builder.append("mPriority: ").append(priority)
                .append("\n");
        builder.append("mLoadProgress: ").append(loadProgress)
                .append("\n");
        builder.append("mStatus: ").append(status)
                .append("\n");

        return builder.toString();
    }

    public PreloadMedia mediaItem = null;
    public long loadByteSize = 0;
    public long fileSize = 0;
    public int priority = 0;
    public float loadProgress = 0f;
    public int status = 0;

}
