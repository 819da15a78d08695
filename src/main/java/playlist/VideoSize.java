package playlist;

/** The size of the video being played, as the player reports it to its playlist listeners; they only pass it on. */
public class VideoSize {
}
