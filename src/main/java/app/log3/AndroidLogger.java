/*
 * Turns each level call that DelegatingLogger routes into write into one event. It then passes the
 * event's message and throwable to the android.util.Log method for its numeric level: 0 verbose, 1
 * debug, 2 info, 3 warn, and 4 or 5 error.
 */
package app.log3;

import android.util.Log;

import java.util.List;

/**
 * Builds an LogEvent from each call and writes it to android.util.Log under the tag fixed at
 * construction.
 */
public class  AndroidLogger extends DelegatingLogger {

    /**
     * Set only by the constructor and passed unchanged to every Log call.
     */
    private String tag;

    public AndroidLogger(String tag) {
        this.tag = tag;
    }

    @Override
    protected void write(int code, int level, List<String> tags, Throwable thr, String msg, Object... args) {
        LogEvent eventLog = LogEvent.builder()
                .code(code)
                .level(level)
                .thread(Thread.currentThread().getName())
                .throwable(thr)
                .tags(formatTags(tags))
                .message(formatMessage(msg, args))
                .build();

        // Branches on the level read back from the built event, not on the parameter itself.
        switch (eventLog.getLevel()) {
            case 4:
            case 5: {

                Log.e(tag, eventLog.getMessage(), eventLog.getThrowable());
                break;
            }
            case 1: {
                Log.d(tag, eventLog.getMessage(), eventLog.getThrowable());
                break;
            }
            case 2: {
                Log.i(tag, eventLog.getMessage(), eventLog.getThrowable());
                break;
            }
            case 3: {
                Log.w(tag, eventLog.getMessage(), eventLog.getThrowable());
                break;
            }
            case 0: {
                Log.v(tag, eventLog.getMessage(), eventLog.getThrowable());
                break;
            }
            // Any other level, such as 6 or -1, is written at debug priority.
            default: {
                Log.d(tag, eventLog.getMessage(), eventLog.getThrowable());
                break;
            }
        }
    }


}
