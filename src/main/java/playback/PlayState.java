package playback;

/** A music player's play state (playing, paused, ...) as the player session reports it to the plugins; the plugins only pass it on. */
public class PlayState {
}
