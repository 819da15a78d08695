/*
 * Chains playback transforms that sessions register. Each transform method passes its input
 * through every registered interceptor in registration order, feeding each output into the next,
 * and returns the last result. An interceptor that throws is logged and skipped, and the value
 * from before it carries on. The list is a CopyOnWriteArrayList, so each pass iterates a snapshot
 * that registration or removal during the pass does not change. dismiss empties the list.
 */
package music.player;

import ui.common.Dismissable;
import ui.common.EntrySource;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.elvotra.AndroidElvoTraLogger;

import player.playlist.PlayableItem;
import player.playlist.PlayMode;
import player.playlist.PlaybackSessionListener;
import player.playlist.PlaybackTransform;
import player.playlist.Playlist;

public final class InterceptorDispatcher implements PlaybackSessionListener, PlaybackTransform, Dismissable {
    public static final Companion companion = new Companion(null);
    private final CopyOnWriteArrayList<PlaybackTransform> interceptors = new CopyOnWriteArrayList<>();

    @Override
    public void onSessionBound(PlaybackTransform playbackTransform) {
        Intrinsics.checkParameterIsNotNull(playbackTransform, "interceptor");
        // A transform already present is not added again, so it runs at most once per pass.
        if (!this.interceptors.contains(playbackTransform)) {
            this.interceptors.add(playbackTransform);
        }
    }

    @Override
    public void onSessionUnbound(PlaybackTransform playbackTransform) {
        Intrinsics.checkParameterIsNotNull(playbackTransform, "interceptor");
        // Removing a transform that was never bound leaves the list unchanged.
        this.interceptors.remove(playbackTransform);
    }

    @Override
    public void dismiss() {
        this.interceptors.clear();
    }

    @Override
    public PlayMode transformPlayMode(PlayMode playMode) {
        Intrinsics.checkParameterIsNotNull(playMode, "playMode");
        Iterator<PlaybackTransform> it = this.interceptors.iterator();
        while (it.hasNext()) {
            try {
                // Example: with A then B registered, mode M becomes B(A(M)). If A throws, the
                // result is B(M).
                playMode = it.next().transformPlayMode(playMode);
            } catch (Exception e2) {
                AndroidElvoTraLogger.INSTANCE.error("MusicPlayerOperationInterceptorDispatcher", e2.getMessage());
            }
        }
        return playMode;
    }

    @Override
    public Playlist transformPlaylist(Playlist playlist) {
        // The playlist may be null here. It is handed to each interceptor as is, and the last
        // return value wins.
        Iterator<PlaybackTransform> it = this.interceptors.iterator();
        while (it.hasNext()) {
            try {
                playlist = it.next().transformPlaylist(playlist);
            } catch (Exception e2) {
                AndroidElvoTraLogger.INSTANCE.error("MusicPlayerOperationInterceptorDispatcher", e2.getMessage());
            }
        }
        return playlist;
    }

    @Override
    public PlayableItem transformDataSource(PlayableItem dataSource, EntrySource entrySource) {
        Iterator<PlaybackTransform> it = this.interceptors.iterator();
        while (it.hasNext()) {
            try {
                dataSource = it.next().transformDataSource(dataSource, entrySource);
            } catch (Exception e2) {
                AndroidElvoTraLogger.INSTANCE.error("MusicPlayerOperationInterceptorDispatcher", e2.getMessage());
            }
        }
        return dataSource;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
