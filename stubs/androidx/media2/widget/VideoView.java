package androidx.media2.widget;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.media2.player.MediaPlayer;

/**
 * Stand-in for androidx.media2's VideoView (media2-widget; not served by the registries this build reaches): the
 * view a player is set on. The stand-in player draws no picture, so the view stays empty.
 */
public class VideoView extends FrameLayout {
    private MediaPlayer player;

    public VideoView(Context context) {
        super(context);
    }

    public void setPlayer(MediaPlayer player) {
        this.player = player;
    }
}
