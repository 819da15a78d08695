package playback;

import android.content.Context;
import android.media.MediaPlayer;

/** Makes the platform player a music player's core plays through. */
public interface PlayerFactory {
    MediaPlayer create(Context context);
}
