package app.update.check;

import android.util.Log;

/**
 * The resource updater's error log (gecko.services.ServiceManager): an error of a kind and code
 * with its message, the resource channel it concerns and a duration, written to the log.
 */
public final class UpdateErrorLog {
    private UpdateErrorLog() {
    }

    public static void logError(int kind, int code, String message, String channel, long durationMs) {
        Log.e("gecko", "error kind=" + kind + " code=" + code + " channel=" + channel + " duration=" + durationMs + ": " + message);
    }

    /** The end of an update task: its check state, status, downloaded channels and failures. */
    public static void report(app.update.UpdateTaskState data) {
        Log.i("gecko", "update state=" + data.getState() + " status=" + data.updateStatus + " channels=" + data.getChannelsJoined()
                + " failed=" + data.channelName + " downloadEnd=" + data.getCache().getDownloadEndTime());
    }
}
