package push.display;

import android.os.SystemClock;
import android.text.TextUtils;

/**
 * Tells a repeated click: the same body from the same sender within a second of the last click.
 */
final class RepeatClickFilter {
    private static final long WINDOW_MS = 1000L;
    private String lastBody;
    private int lastSender;
    private long lastClickAt;

    synchronized boolean isDoubleClick(String body, int sender) {
        long now = SystemClock.elapsedRealtime();
        boolean repeated = lastBody != null && sender == lastSender && TextUtils.equals(body, lastBody) && now - lastClickAt < WINDOW_MS;
        lastBody = body;
        lastSender = sender;
        lastClickAt = now;
        return repeated;
    }
}
