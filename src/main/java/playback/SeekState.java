package playback;

/** A music player's seek state (a seek started or done) as the player session reports it to the plugins; the plugins only pass it on. */
public class SeekState {
}
