package androidx.media2.common;

import android.os.Bundle;

/**
 * Stand-in for androidx.media2 (media2-common; not served by the registries this build reaches): a media item's
 * metadata as text values by key. Only the members the app calls.
 */
public final class MediaMetadata {
    public static final String METADATA_KEY_TITLE = "android.media.metadata.TITLE";

    private final Bundle values;

    MediaMetadata(Bundle values) {
        this.values = values;
    }

    public String getString(String key) {
        return values.getString(key);
    }

    public static final class Builder {
        private final Bundle values = new Bundle();

        public Builder putString(String key, String value) {
            values.putString(key, value);
            return this;
        }

        public MediaMetadata build() {
            return new MediaMetadata(new Bundle(values));
        }
    }
}
