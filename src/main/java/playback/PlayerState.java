package playback;

/** A music player's current state as the player reports it to its event listeners; they only pass it on. */
public class PlayerState extends PlayState {
}
