package playback;

import android.media.MediaPlayer;

/** How a music player seeks: to the nearest sync frame before the position, or to the position itself. */
public enum SeekMode {
    PREVIOUS_SYNC(MediaPlayer.SEEK_PREVIOUS_SYNC),
    CLOSEST(MediaPlayer.SEEK_CLOSEST);

    private final int mode;

    SeekMode(int mode) {
        this.mode = mode;
    }

    /** The android.media.MediaPlayer seek mode. */
    public int getMode() {
        return mode;
    }
}
