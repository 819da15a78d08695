package playback;

/** A music player's loading state (buffering or not) as the player session reports it to the plugins; the plugins only pass it on. */
public class LoadingState {
}
