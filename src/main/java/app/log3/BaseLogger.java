package app.log3;

import java.util.List;

/**
 * The base of the loggers: each message becomes a log event (LogEvent: code, level, calling thread,
 * throwable, tags and the formatted message) handed to the handlers of the LoggerRegistry.
 */
public abstract class BaseLogger implements Logger {

    protected void write(int code, int level, List<String> tags, Throwable thr, String msg, Object... args) {
        LoggerRegistry.dispatch(LogEvent.builder()
                .code(code)
                .level(level)
                .thread(Thread.currentThread().getName())
                .throwable(thr)
                .tags(formatTags(tags))
                .message(formatMessage(msg, args))
                .build());
    }

    /** The tags joined with commas, or null when there are none. */
    protected String formatTags(List<String> tags) {
        return tags == null || tags.isEmpty() ? null : String.join(",", tags);
    }

    /** The message with its arguments filled in (String.format); the message alone without arguments. */
    protected String formatMessage(String msg, Object... args) {
        if (msg == null || args == null || args.length == 0) {
            return msg;
        }
        return String.format(msg, args);
    }
}
