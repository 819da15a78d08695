package playback;

/** A playback operation (what to play, from where) that the player session performs and tells the plugins it changed to; the plugins only pass it on. */
public class PlaybackOperation {
}
