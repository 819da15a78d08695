/*
 * Drives playback in response to player events. When a new data source arrives, the transformer
 * converts it into a PlaybackOperation, which is then run on the attached PlaybackController.
 * onPrepared replays the current item in single-loop mode, or moves to the next item while
 * shuffling. The playlist and data-source transforms first call replaySource on the controller
 * with a reason, then return PlaybackTransform's default result. All collaborators come from
 * getAttachInfo, and work that needs a missing player or controller is skipped; attach and release
 * report the plugin as bound or unbound to the session listener.
 */
package player2;

import player.callback.AbstractPlayerListener;
import callback.AttachInfo;

import ui.common.AsyncLoader;
import ui.common.EntrySource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import playback.PlaybackController;
import playback.PlaybackOperation;

import player.PlayInfoConverter;
import player.PlayerCallbackSource;

import player.playlist.PlayableItem;
import player.playlist.PlaybackSessionListener;
import player.playlist.PlaybackTransform;
import player.playlist.PlayMode;
import player.playlist.Player;
import player.playlist.Playlist;


import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PlaybackPlugin extends AbstractPlayerListener implements PlayerCallbackSource, PlaybackTransform {
    public static final Companion Companion = new Companion(null);
    /**
     * Starts as a PlayInfoConverter, is replaced by registerCallback and is set to null by
     * release; while it is null, onDataSourceUpdated does nothing.
     */
    private AsyncLoader<PlayableItem, PlaybackOperation> transformer = new PlayInfoConverter();

    /**
     * Static accessor so the local callback class in onDataSourceUpdated can read this plugin's
     * attach info.
     */
    public static final AttachInfo attachInfoOf(PlaybackPlugin plugin) {
        return plugin.getAttachInfo();
    }

    @Override
    public PlayMode transformPlayMode(PlayMode playMode) {
        Intrinsics.checkParameterIsNotNull(playMode, "playMode");
        return PlaybackTransform.Defaults.transformPlayMode(this, playMode);
    }

    /**
     * Has no members; the public constructor that takes a DefaultConstructorMarker just delegates
     * to the private no-argument one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }

    @Override
    public void attach(AttachInfo attachInfo) {
        Intrinsics.checkParameterIsNotNull(attachInfo, "attachInfo");
        super.attach(attachInfo);
        // Read after super.attach has run; if there is no attach info or session listener, binding
        // is not reported.
        AttachInfo attachInfo2 = getAttachInfo();
        PlaybackSessionListener sessionListener = attachInfo2 == null ? null : attachInfo2.getSessionListener();
        if (sessionListener != null) {
            sessionListener.onSessionBound(this);
        }
    }

    @Override
    public void release() {
        super.release();
        // Cleared before unbinding is reported, so any later onDataSourceUpdated is a no-op unless
        // registerCallback supplies a new loader.
        this.transformer = null;
        AttachInfo attachInfo = getAttachInfo();
        PlaybackSessionListener sessionListener = attachInfo == null ? null : attachInfo.getSessionListener();
        if (sessionListener != null) {
            sessionListener.onSessionUnbound(this);
        }
    }

    @Override
    public void onDataSourceUpdated(PlayableItem dataSource) {
        // A local copy, so the null check and the load call work on the same loader even if the
        // field changes in between.
        AsyncLoader<PlayableItem, PlaybackOperation> asyncLoader = this.transformer;
        if (asyncLoader != null) {
            final class OperationCallback extends Lambda implements Function1 {
                OperationCallback() {
                    super(1);
                }

                @Override
                public Object invoke(Object obj) {
                    perform((PlaybackOperation) obj);
                    return Unit.INSTANCE;
                }

                public final void perform(PlaybackOperation operation) {
                    // The controller is looked up when the loader delivers the operation, not when
                    // load is called; if there is none at that point, the operation is dropped.
                    AttachInfo attachInfo = attachInfoOf(PlaybackPlugin.this);
                    PlaybackController playbackController = attachInfo == null ? null : attachInfo.getPlaybackController();
                    if (playbackController == null) {
                        return;
                    }
                    playbackController.execute(operation);
                }
            }
            asyncLoader.load(dataSource, new OperationCallback());
        }
    }

    @Override
    public void onPrepared() {
        Player player;
        AttachInfo attachInfo = getAttachInfo();
        PlayMode playMode = null;
        // playMode stays null when there is no attach info or player; null is not SINGLE_LOOP, and
        // the shuffle check below also fails, so nothing plays.
        if (!(attachInfo == null || (player = attachInfo.getPlayer()) == null)) {
            playMode = player.getPlayMode();
        }
        String str = "FROM_AUTO_SINGLE_LOOP";
        // Example: in SINGLE_LOOP with a current item, that item is played again with entry source
        // "FROM_AUTO_SINGLE_LOOP"; with no current item nothing plays, and the shuffle branch is
        // not tried.
        if (playMode == PlayMode.SINGLE_LOOP) {
            AttachInfo attachInfo2 = getAttachInfo();
            if (!(attachInfo2 == null || (player = attachInfo2.getPlayer()) == null || !player.hasCurrent())) {
                AttachInfo attachInfo4 = getAttachInfo();
                PlayableItem currentDataSource = null;
                if (!(attachInfo4 == null || (player = attachInfo4.getPlayer()) == null)) {
                    currentDataSource = player.getCurrentDataSource();
                }
                playItem(currentDataSource, new EntrySource(str));
                return;
            }
            return;
        }
        AttachInfo attachInfo3 = getAttachInfo();
        // Outside single loop, the plugin advances only while shuffling: it plays the next data
        // source through removeListener2 with "FROM_AUTO_PLAY_NEXT". In any other mode, onPrepared
        // leaves playback alone.
        if (!(attachInfo3 == null || (player = attachInfo3.getPlayer()) == null || !player.isShuffling())) {
            str = "FROM_AUTO_PLAY_NEXT";
            removeListener2(new EntrySource(str));
        }
    }

    public void playItem(PlayableItem item, EntrySource entrySource) {
        dispatchPlay(item, entrySource);
    }

    @Override
    public void addListener2(EntrySource entrySource) {
        Player player;
        AttachInfo attachInfo = getAttachInfo();
        // Plays the player's previous data source with the caller's entry source; with no player,
        // a null item is passed, so only the controller's switchSource can run.
        dispatchPlay((attachInfo == null || (player = attachInfo.getPlayer()) == null) ? null : player.getPreviousDataSource(), entrySource);
    }

    @Override
    public void removeListener2(EntrySource entrySource) {
        Player player;
        AttachInfo attachInfo = getAttachInfo();
        // Like addListener2, but with the player's next data source.
        dispatchPlay((attachInfo == null || (player = attachInfo.getPlayer()) == null) ? null : player.getNextDataSource(), entrySource);
    }

    @Override
    public void registerCallback(AsyncLoader<PlayableItem, PlaybackOperation> transformer) {
        Intrinsics.checkParameterIsNotNull(transformer, "transformer");
        // The new loader replaces the previous one and is used by every later onDataSourceUpdated.
        this.transformer = transformer;
    }

    @Override
    public Playlist transformPlaylist(Playlist playlist) {
        PlaybackController playbackController;
        AttachInfo attachInfo = getAttachInfo();
        if (!(attachInfo == null || (playbackController = attachInfo.getPlaybackController()) == null)) {
            // The controller hears of the playlist change before the default transform's result is
            // returned.
            playbackController.replaySource(new EntrySource("STOP_FROM_PLAYLIST_CHANGED"));
        }
        return PlaybackTransform.Defaults.transformPlaylist(this, playlist);
    }

    @Override
    public PlayableItem transformDataSource(PlayableItem dataSource, EntrySource entrySource) {
        PlaybackController playbackController;
        AttachInfo attachInfo = getAttachInfo();
        if (!(attachInfo == null || (playbackController = attachInfo.getPlaybackController()) == null)) {
            // The caller's entry source is used when given; only a null one falls back to
            // "STOP_FROM_DATA_SOURCE_CHANGED". The default transform still receives the original,
            // possibly null, value.
            playbackController.replaySource(entrySource != null ? entrySource : new EntrySource("STOP_FROM_DATA_SOURCE_CHANGED"));
        }
        return PlaybackTransform.Defaults.transformDataSource(this, dataSource, entrySource);
    }

    /**
     * Order matters: the player's current data source is set first and switchSource is called
     * second, so the controller switches while the player already holds the new item. Each step is
     * skipped on its own when its target is missing, and dataSource may be null.
     */
    private final void dispatchPlay(PlayableItem dataSource, EntrySource entrySource) {
        Player player;
        AttachInfo attachInfo = getAttachInfo();
        if (!(attachInfo == null || (player = attachInfo.getPlayer()) == null)) {
            player.setCurrentDataSource(dataSource, entrySource);
        }
        AttachInfo attachInfo2 = getAttachInfo();
        PlaybackController playbackController = attachInfo2 == null ? null : attachInfo2.getPlaybackController();
        if (playbackController != null) {
            playbackController.switchSource(entrySource);
        }
    }
}
