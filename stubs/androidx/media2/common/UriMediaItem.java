/*
 * Unlike media2's, this item extends no MediaItem; it keeps just a URI and metadata.
 */
package androidx.media2.common;

import android.net.Uri;

/** Stand-in for androidx.media2's UriMediaItem (media2-common): a media item at a URI, with its metadata. */
public class UriMediaItem {
    private final Uri uri;
    private final MediaMetadata metadata;

    UriMediaItem(Uri uri, MediaMetadata metadata) {
        this.uri = uri;
        this.metadata = metadata;
    }

    public Uri getUri() {
        return uri;
    }

    public MediaMetadata getMetadata() {
        return metadata;
    }

    public static final class Builder {
        private final Uri uri;
        private MediaMetadata metadata;

        public Builder(Uri uri) {
            this.uri = uri;
        }

        public Builder setMetadata(MediaMetadata metadata) {
            this.metadata = metadata;
            return this;
        }

        public UriMediaItem build() {
            return new UriMediaItem(uri, metadata);
        }
    }
}
