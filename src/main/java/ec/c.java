package ec;

import android.media.MediaPlayer;

/**
 * The video player manager: holds the listener for the player that is set up next and whether
 * the player plays muted.
 */
public class c {

    private static final c INSTANCE = new c();

    private a playerInitListener;
    private boolean needMute;

    public static c r() {
        return INSTANCE;
    }

    public void n(a listener) {
        playerInitListener = listener;
    }

    public void m(boolean mute) {
        needMute = mute;
    }

    public interface a {
        void a(MediaPlayer player, Object model);
    }
}
