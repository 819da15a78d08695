/*
 * Player listener contract that joins playback, playlist and the callback package's listener
 * types, and adds attach and release. The nested helper holds the default forwards that
 * AbstractPlayerListener calls, each passing the listener itself on. Playback events go to
 * PlayerEventHelper, and playlist, play-mode and video-size events go to PlaylistListenerHelper.
 * Factory produces listeners.
 */
package player.callback;

import callback.AttachInfo;
import playback.ErrorCode;
import playback.LoadingState;
import playback.PlaybackOperation;
import playback.PlayerEventListener;
import playback.PlayerState;
import playback.SeekState;

import player.playlist.PlayMode;
import player.playlist.Playlist;
import playlist.PlaylistListener;
import playlist.VideoSize;

import kotlin.jvm.internal.Intrinsics;

/**
 * The supertype from the callback package shares this simple name, so it must stay fully
 * qualified.
 */
public interface PlayerListener
  extends PlayerEventListener, PlaylistListener, callback.PlayerListener
{
  /**
   * AbstractPlayerListener stores this info and logs the attach.
   */
  public abstract void attach(AttachInfo paramAttachInfo);
  
  /**
   * AbstractPlayerListener's version is empty, so subclasses supply any cleanup.
   */
  public abstract void release();
  
  public static abstract interface Factory
  {
    /**
     * Callers get listeners from this method instead of naming a concrete class.
     */
    public abstract PlayerListener create();
  }
  
  public static final class PlayerListenerHelper
  {
    public static void dispatchBufferingProgress(PlayerListener paramPlayerListener, long paramLong)
    {
      // Buffering progress is forwarded as a raw long with no range check.
      PlayerEventListener.PlayerEventHelper.dispatchBufferingProgress(paramPlayerListener, paramLong);
    }
    
    public static void dispatchCompletion(PlayerListener paramPlayerListener)
    {
      PlayerEventListener.PlayerEventHelper.dispatchCompletion(paramPlayerListener);
    }
    
    public static void dispatchCurrentState(PlayerListener paramPlayerListener, PlayerState paramPlayerState)
    {
      // Checks again here, so callers that skip AbstractPlayerListener still get the null check.
      Intrinsics.checkParameterIsNotNull(paramPlayerState, "currentState");
      PlayerEventListener.PlayerEventHelper.dispatchCurrentState(paramPlayerListener, paramPlayerState);
    }
    
    public static void dispatchError(PlayerListener paramPlayerListener, ErrorCode paramErrorCode)
    {
      Intrinsics.checkParameterIsNotNull(paramErrorCode, "errorCode");
      PlayerEventListener.PlayerEventHelper.dispatchError(paramPlayerListener, paramErrorCode);
    }
    
    public static void dispatchLoadingState(PlayerListener paramPlayerListener, LoadingState paramLoadingState)
    {
      Intrinsics.checkParameterIsNotNull(paramLoadingState, "loadingState");
      PlayerEventListener.PlayerEventHelper.dispatchLoadingState(paramPlayerListener, paramLoadingState);
    }
    
    public static void dispatchPlayMode(PlayerListener paramPlayerListener, PlayMode paramPlayMode)
    {
      Intrinsics.checkParameterIsNotNull(paramPlayMode, "playMode");
      // Play mode goes to the playlist side, not to PlayerEventHelper.
      PlaylistListener.PlaylistListenerHelper.dispatchPlayMode(paramPlayerListener, paramPlayMode);
    }
    
    public static void dispatchPlayerEvent(PlayerListener paramPlayerListener, PlaybackOperation paramPlaybackOperation)
    {
      // No null check; the operation is forwarded as given.
      PlayerEventListener.PlayerEventHelper.dispatchPlayerEvent(paramPlayerListener, paramPlaybackOperation);
    }
    
    public static void dispatchProgress(PlayerListener paramPlayerListener, long paramLong)
    {
      PlayerEventListener.PlayerEventHelper.dispatchProgress(paramPlayerListener, paramLong);
    }
    
    public static void dispatchSeekState(PlayerListener paramPlayerListener, SeekState paramSeekState)
    {
      Intrinsics.checkParameterIsNotNull(paramSeekState, "seekState");
      PlayerEventListener.PlayerEventHelper.dispatchSeekState(paramPlayerListener, paramSeekState);
    }
    
    public static void dispatchStop(PlayerListener paramPlayerListener)
    {
      PlayerEventListener.PlayerEventHelper.dispatchStop(paramPlayerListener);
    }
    
    /**
     * Despite its name this forwards a Playlist to dispatchPlaylist.
     */
    public static void dispatchVideoInfo(PlayerListener paramPlayerListener, Playlist paramPlaylist)
    {
      PlaylistListener.PlaylistListenerHelper.dispatchPlaylist(paramPlayerListener, paramPlaylist);
    }
    
    public static void dispatchVideoSize(PlayerListener paramPlayerListener, VideoSize paramVideoSize)
    {
      // Video size also goes to the playlist side, with no null check.
      PlaylistListener.PlaylistListenerHelper.dispatchVideoSize(paramPlayerListener, paramVideoSize);
    }
    
    /**
     * Maps the prepare callback onto PlayerEventHelper.dispatchPrepare.
     */
    public static void prepareListener(PlayerListener paramPlayerListener)
    {
      PlayerEventListener.PlayerEventHelper.dispatchPrepare(paramPlayerListener);
    }
  }
}
