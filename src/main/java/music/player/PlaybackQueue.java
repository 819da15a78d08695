/*
 * Holds playback state: the playlist, the play mode and a strategy built for that mode, and
 * reports each change to one PlayerListener. Next, previous and current items are not stored; each
 * lookup asks the strategy against the playlist, so they follow the playlist's index. Setting a
 * playlist also sets the current item from the playlist's own index. Setting the current item
 * moves that index to the position of the item with the same id.
 */
package music.player;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import player.playlist.PlayableItem;
import player.playlist.PlayMode;
import player.playlist.PlaySourceResolver;
import player.playlist.Playlist;
import player.playlist.PlayerListener;

import strategy.StrategyFactory;

public final class PlaybackQueue {
    public static final Companion companion = new Companion(null);
    /**
     * Every queue starts in SEQUENCE mode with one shared strategy, built once when the class
     * loads.
     */
    private static final PlayMode defaultPlayMode = PlayMode.SEQUENCE;
    private static final PlaySourceResolver defaultStrategy;
    private Playlist playlist;
    private final PlayerListener listener;
    private PlayMode playMode;
    private PlaySourceResolver strategy;

    static {
        defaultStrategy = StrategyFactory.INSTANCE.create(defaultPlayMode);
    }

    public PlaybackQueue(PlayerListener listener) {
        Intrinsics.checkParameterIsNotNull(listener, "mListener");
        this.listener = listener;
        this.playMode = defaultPlayMode;
        this.strategy = defaultStrategy;
    }

    public final void setPlaylist(Playlist playlist) {
        this.playlist = playlist;
        // The listener hears about the new playlist before the current-item change that follows
        // from it.
        this.listener.onPlaylistChanged(playlist);
        List<PlayableItem> dataSources;
        // Example: three items with index 1 make the second item current. An out-of-range index
        // (including -1), a null playlist or null items give null.
        setCurrentTrack(playlist != null && (dataSources = playlist.getDataSources()) != null ? (PlayableItem) CollectionsKt.getOrNull(dataSources, playlist.getIndex()) : null);
    }

    public final void setPlayMode(PlayMode playMode) {
        Intrinsics.checkParameterIsNotNull(playMode, "playMode");
        this.playMode = playMode;
        // A new strategy is built on each mode change and is in place before the listener is
        // notified.
        this.strategy = StrategyFactory.INSTANCE.create(playMode);
        this.listener.onPlayModeChanged(playMode);
    }

    public final void setCurrentTrack(PlayableItem dataSource) {
        Playlist playlist = this.playlist;
        if (playlist != null) {
            // The first item with an equal id wins. A null dataSource matches the first item whose
            // id is null; with no match the index stays -1.
            int index = -1;
            if (playlist != null) {
                List<PlayableItem> dataSources = playlist.getDataSources();
                if (dataSources != null) {
                    int i2 = 0;
                    for (PlayableItem candidate : dataSources) {
                        if (Intrinsics.areEqual(candidate.getId(), dataSource != null ? dataSource.getId() : null)) {
                            index = i2;
                            break;
                        }
                        i2++;
                    }
                }
            }
            // Written even when nothing matched, so the playlist's index can become -1.
            playlist.setIndex(index);
        }
        // Listeners are notified even with no playlist, and they receive the item exactly as
        // passed in.
        this.listener.onCurrentDataSourceChanged(dataSource);
    }

    public final boolean hasNext() {
        // Recomputed through the strategy on every call; there is no cached answer.
        return nextTrack() != null;
    }

    public final boolean hasPrevious() {
        return previousTrack() != null;
    }

    public final boolean hasCurrent() {
        return currentTrack() != null;
    }

    public final PlayMode getPlayMode() {
        return this.playMode;
    }

    public final PlayableItem nextTrack() {
        PlaySourceResolver playSourceResolver = this.strategy;
        // After reset the strategy is null, so this and the other two lookups return null until
        // setPlayMode builds a new strategy.
        if (playSourceResolver != null) {
            return playSourceResolver.resolveNext(this.playlist);
        }
        return null;
    }

    public final PlayableItem previousTrack() {
        PlaySourceResolver playSourceResolver = this.strategy;
        if (playSourceResolver != null) {
            return playSourceResolver.resolvePrevious(this.playlist);
        }
        return null;
    }

    public final PlayableItem currentTrack() {
        PlaySourceResolver playSourceResolver = this.strategy;
        if (playSourceResolver != null) {
            return playSourceResolver.resolveCurrent(this.playlist);
        }
        return null;
    }

    public final void reset() {
        // Keeps playMode, so getPlayMode still reports the old mode. No listener is notified.
        this.playlist = null;
        this.strategy = null;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
