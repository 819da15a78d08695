package music.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import player.playlist.FetchLogger;
import player.playlist.PlayMode;
import player.playlist.PlayerListener;
import player.playlist.Playlist;

public class PlaybackQueueTest {

    private static FetchLogger item(String id) {
        return new FetchLogger() {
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

    private static final class ListPlaylist implements Playlist {
        final List<FetchLogger> items;
        int index;

        ListPlaylist(FetchLogger... items) {
            this.items = Arrays.asList(items);
        }

        @Override
        public void setIndex(int index) {
            this.index = index;
        }

        @Override
        public List<FetchLogger> getDataSources() {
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
            public void onCurrentDataSourceChanged(FetchLogger dataSource) {
                heard.add(dataSource.getId());
            }

            @Override
            public void onPlayModeChanged(PlayMode playMode) {
            }
        });
        PlaybackQueue queue = new PlaybackQueue(controller);
        FetchLogger a = item("a");
        FetchLogger b = item("b");
        FetchLogger c = item("c");
        queue.setPlaylist(new ListPlaylist(a, b, c));
        queue.setCurrentTrack(item("c"));

        assertEquals("c", queue.currentTrack().getId());
        assertEquals("b", queue.previousTrack().getId());
        assertNull(queue.nextTrack());

        queue.setPlayMode(PlayMode.LIST_LOOP);
        assertEquals("a", queue.nextTrack().getId());
        assertEquals(Arrays.asList("a", "c"), heard);
    }
}
