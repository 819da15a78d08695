/*
 * Base player listener whose callbacks each hand this instance to the matching
 * PlayerListenerHelper dispatch. It also keeps the AttachInfo passed to attach so subclasses can
 * read it through getAttachInfo, and subclasses override only what they need. The state, error,
 * loading, play-mode and seek callbacks null-check their argument before dispatch, while progress,
 * buffering, player-event, playlist and video-size values are passed on unchecked. release does
 * nothing here.
 */
package player.callback;

import callback.AttachInfo;
import android.util.Log;

import playback.ErrorCode;
import playback.LoadingState;
import playback.PlaybackOperation;
import playback.PlayerState;
import playback.SeekState;

import player.playlist.PlayMode;
import player.playlist.Playlist;
import playlist.VideoSize;

import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractPlayerListener
  implements PlayerListener
{
  /**
   * Null until attach runs, and getAttachInfo returns whatever was last attached.
   */
  private AttachInfo attachInfo;
  
  public AbstractPlayerListener() {}
  
  @Override
  public void onBufferingProgress(long paramLong)
  {
    PlayerListener.PlayerListenerHelper.dispatchBufferingProgress(this, paramLong);
  }
  
  @Override
  public void onCompletion()
  {
    PlayerListener.PlayerListenerHelper.dispatchCompletion(this);
  }
  
  @Override
  public void onCurrentStateChanged(PlayerState paramPlayerState)
  {
    // A null state throws here, before the helper runs.
    Intrinsics.checkParameterIsNotNull(paramPlayerState, "currentState");
    PlayerListener.PlayerListenerHelper.dispatchCurrentState(this, paramPlayerState);
  }
  
  @Override
  public void onError(ErrorCode paramErrorCode)
  {
    Intrinsics.checkParameterIsNotNull(paramErrorCode, "errorCode");
    PlayerListener.PlayerListenerHelper.dispatchError(this, paramErrorCode);
  }
  
  @Override
  public void onLoadingStateChanged(LoadingState paramLoadingState)
  {
    Intrinsics.checkParameterIsNotNull(paramLoadingState, "loadingState");
    PlayerListener.PlayerListenerHelper.dispatchLoadingState(this, paramLoadingState);
  }
  
  @Override
  public void onPlayModeChanged(PlayMode paramPlayMode)
  {
    Intrinsics.checkParameterIsNotNull(paramPlayMode, "playMode");
    PlayerListener.PlayerListenerHelper.dispatchPlayMode(this, paramPlayMode);
  }
  
  @Override
  public void onPlayerEvent(PlaybackOperation paramPlaybackOperation)
  {
    // The operation is forwarded even if null; there is no check on this path.
    PlayerListener.PlayerListenerHelper.dispatchPlayerEvent(this, paramPlaybackOperation);
  }
  
  @Override
  public void onPlaylistChanged(Playlist paramPlaylist)
  {
    // A playlist change goes through dispatchVideoInfo, which sends it on to the playlist
    // dispatch.
    PlayerListener.PlayerListenerHelper.dispatchVideoInfo(this, paramPlaylist);
  }
  
  @Override
  public void onPrepare()
  {
    // Prepare is routed through prepareListener, which calls dispatchPrepare.
    PlayerListener.PlayerListenerHelper.prepareListener(this);
  }
  
  @Override
  public void onProgressUpdate(long paramLong)
  {
    PlayerListener.PlayerListenerHelper.dispatchProgress(this, paramLong);
  }
  
  @Override
  public void onSeekStateChanged(SeekState paramSeekState)
  {
    Intrinsics.checkParameterIsNotNull(paramSeekState, "seekState");
    PlayerListener.PlayerListenerHelper.dispatchSeekState(this, paramSeekState);
  }
  
  @Override
  public void onStop()
  {
    PlayerListener.PlayerListenerHelper.dispatchStop(this);
  }
  
  @Override
  public void onVideoSizeChanged(VideoSize paramVideoSize)
  {
    PlayerListener.PlayerListenerHelper.dispatchVideoSize(this, paramVideoSize);
  }
  
  @Override
  public void release() {}
  
  protected final AttachInfo getAttachInfo()
  {
    // Subclasses get null if they call this before attach.
    return this.attachInfo;
  }
  
  @Override
  public void attach(AttachInfo paramAttachInfo)
  {
    Intrinsics.checkParameterIsNotNull(paramAttachInfo, "attachInfo");
    // Each attach replaces the earlier info and writes one log line.
    this.attachInfo = paramAttachInfo;
    // The tag is PlayerListener's simple name, and the message uses the runtime subclass name,
    // e.g. a FooListener logs "FooListener onAttach" under tag "PlayerListener".
    String str = PlayerListener.class.getSimpleName();
    StringBuilder localStringBuilder = new StringBuilder();
    localStringBuilder.append(getClass().getSimpleName());
    localStringBuilder.append(" onAttach");
    Log.i(str, localStringBuilder.toString());
  }
}
