package androidx.media2.player;

import android.content.Context;

import androidx.concurrent.futures.ResolvableFuture;
import androidx.media2.common.UriMediaItem;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;

/**
 * Stand-in for androidx.media2's MediaPlayer (media2-player; not served by the registries this build reaches), on
 * the platform's android.media.MediaPlayer: it plays the item's URI; the picture goes to no surface. The calls
 * answer with futures as media2's do. Only the members the app calls.
 */
public class MediaPlayer {
    private final Context context;
    private final android.media.MediaPlayer player = new android.media.MediaPlayer();
    private UriMediaItem item;

    public MediaPlayer(Context context) {
        this.context = context;
    }

    public ListenableFuture<PlayerResult> setMediaItem(UriMediaItem item) {
        this.item = item;
        return done(PlayerResult.RESULT_SUCCESS);
    }

    public ListenableFuture<PlayerResult> prepare() {
        try {
            player.setDataSource(context, item.getUri());
            player.prepare();
            return done(PlayerResult.RESULT_SUCCESS);
        } catch (IOException | RuntimeException e) {
            return done(PlayerResult.RESULT_ERROR_UNKNOWN);
        }
    }

    public ListenableFuture<PlayerResult> play() {
        try {
            player.start();
            return done(PlayerResult.RESULT_SUCCESS);
        } catch (IllegalStateException e) {
            return done(PlayerResult.RESULT_ERROR_INVALID_STATE);
        }
    }

    public ListenableFuture<PlayerResult> pause() {
        try {
            player.pause();
            return done(PlayerResult.RESULT_SUCCESS);
        } catch (IllegalStateException e) {
            return done(PlayerResult.RESULT_ERROR_INVALID_STATE);
        }
    }

    public void close() {
        player.release();
    }

    private static ListenableFuture<PlayerResult> done(int code) {
        ResolvableFuture<PlayerResult> future = ResolvableFuture.create();
        future.set(new PlayerResult(code));
        return future;
    }

    /** The result of one player call: its code. */
    public static class PlayerResult {
        public static final int RESULT_SUCCESS = 0;
        public static final int RESULT_ERROR_UNKNOWN = -1;
        public static final int RESULT_ERROR_INVALID_STATE = -2;

        private final int resultCode;

        public PlayerResult(int resultCode) {
            this.resultCode = resultCode;
        }

        public int getResultCode() {
            return resultCode;
        }
    }
}
