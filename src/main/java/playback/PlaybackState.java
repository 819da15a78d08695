package playback;

/** Where a music player's playback stands, as its getPlaybackState reports it. */
public enum PlaybackState {
    PLAYBACK_STATE_STOPPED,
    PLAYBACK_STATE_PLAYING,
    PLAYBACK_STATE_PAUSED
}
