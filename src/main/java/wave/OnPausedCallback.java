package wave;

/** What a stopped net hands its Startable.onPaused hook (nothing resumes a stopped net yet). */
public interface OnPausedCallback {
}
