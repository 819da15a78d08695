/*
 * Tests PlaybackQueue on top of a PlayerController, using a fixed three-track Playlist and
 * anonymous PlayableItems known only by id. Setting the current track to a fresh item with id c
 * finds the third entry, so matching is expected to go by id rather than by object. In the mode
 * the queue starts with, there is no track after the last one. After switching to LIST_LOOP, the
 * next track wraps to the first.
 */
package music.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import player.playlist.PlayableItem;
import player.playlist.PlayMode;
import player.playlist.PlayerListener;
import player.playlist.Playlist;

public class PlaybackQueueTest {

    /**
     * Each item returns a URL built from its id, no local path and no play model.
     */
    private static PlayableItem item(String id) {
        return new PlayableItem() {
            @Override
            public String getId() {
                return id;
            }

            @Override
            public String getPlayUrl() {
                return "https://example.com/" + id + ".mp3";
            }

            @Override
            public String getLocalPath() {
                return null;
            }

            @Override
            public Object getPlayModel() {
                return null;
            }
        };
    }

    /**
     * A minimal Playlist over a fixed list. Its index starts at 0 and changes only through
     * setIndex.
     */
    private static final class ListPlaylist implements Playlist {
        final List<PlayableItem> items;
        int index;

        ListPlaylist(PlayableItem... items) {
            // Arrays.asList keeps the given order and a fixed size.
            this.items = Arrays.asList(items);
        }

        @Override
        public void setIndex(int index) {
            this.index = index;
        }

        @Override
        public List<PlayableItem> getDataSources() {
            return items;
        }

        @Override
        public int getIndex() {
            return index;
        }

        @Override
        public String getId() {
            return "list";
        }
    }

    /** The queue's previous, current and next tracks sit round the track it was set to; listeners hear the change. */
    @Test
    public void tracksFollowTheCurrentOneInSequenceAndLoop() {
        List<String> heard = new ArrayList<>();
        PlayerController controller = new PlayerController();
        controller.addListener(new PlayerListener() {
            @Override
            public void onPlaylistChanged(Playlist playlist) {
            }

            @Override
            public void onCurrentDataSourceChanged(PlayableItem dataSource) {
                // Only current-track changes are recorded; the playlist and mode callbacks do
                // nothing.
                heard.add(dataSource.getId());
            }

            @Override
            public void onPlayModeChanged(PlayMode playMode) {
            }
        });
        PlaybackQueue queue = new PlaybackQueue(controller);
        PlayableItem a = item("a");
        PlayableItem b = item("b");
        PlayableItem c = item("c");
        queue.setPlaylist(new ListPlaylist(a, b, c));
        // A new object with id c, not the c placed in the list.
        queue.setCurrentTrack(item("c"));

        assertEquals("c", queue.currentTrack().getId());
        assertEquals("b", queue.previousTrack().getId());
        // c is last, so there is no next track in the starting mode.
        assertNull(queue.nextTrack());

        queue.setPlayMode(PlayMode.LIST_LOOP);
        // With LIST_LOOP, the track after the last one is the first, a.
        assertEquals("a", queue.nextTrack().getId());
        // heard holds a, then c. a is announced after setPlaylist, while the list's index is still
        // 0, and c after setCurrentTrack. The mode change and the track queries add nothing.
        assertEquals(Arrays.asList("a", "c"), heard);
    }
}
