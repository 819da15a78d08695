/*
 * Checks, under Robolectric on SDK 35, that setting a one-item playlist on a new playback
 * controller leads to exactly one playback operation reaching a registered listener, and that it
 * carries the item's play URL and play model. The listener adds each operation to a list. The main
 * looper is idled before the asserts so that work posted there has run.
 */
package player2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lynx.tasm.behavior.LynxContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.elvotra.AudioErrorReporter;
import playback.PlaybackOperation;
import playback.PlayerEventListener;
import player.core.PlaybackController;
import player.playlist.PlayableItem;
import player.playlist.SingleSourcePlaylist;

/** The music player's playback plugin, as the player registers it when it is made. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PlaybackPluginTest {

    /** A playlist given to the player makes its item current; the plugin turns it into the operation the player runs. */
    @Test
    public void theCurrentItemOfANewPlaylistIsLoadedIntoThePlayer() {
        PlaybackController player = new PlaybackController(RuntimeEnvironment.getApplication(), new AudioErrorReporter(new LynxContext(), 1));
        List<PlaybackOperation> operations = new ArrayList<>();
        // Registered before the playlist is set, so the operation caused by that call cannot be
        // missed.
        player.addPlaybackListener(new PlayerEventListener() {
            @Override
            public void onPlayerEvent(PlaybackOperation operation) {
                operations.add(operation);
            }
        });

        player.setPlaylist(new SingleSourcePlaylist(new PlayableItem() {
            public String getId() {
                return "song-1";
            }

            public String getPlayUrl() {
                return "https://example.com/song-1.mp3";
            }

            public String getLocalPath() {
                return null;
            }

            public Object getPlayModel() {
                return "song-1";
            }
        }));
        // Runs what is queued on the main looper. The asserts count on delivery having happened by
        // now, and the count of 1 shows that setPlaylist gives one operation and not several.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, operations.size());
        assertEquals("https://example.com/song-1.mp3", operations.get(0).getPlayUrl());
        assertEquals("song-1", operations.get(0).getPlayModel());
        player.dismiss();
    }
}
