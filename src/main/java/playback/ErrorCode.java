package playback;

/** The error a music player's session reports to the plugins; the plugins only pass it on. */
public class ErrorCode {
}
