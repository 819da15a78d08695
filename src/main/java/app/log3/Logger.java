/*
 * Declares the level-named logging calls. BaseLogger, which implements this interface, turns a
 * call into a LogEvent through write, filling msg with args only when args are given.
 */
package app.log3;

import java.util.List;

/**
 * A logger: messages at the levels verbose, debug, info, warn and error, each with an optional code
 * and tags, formatted with their arguments.
 */
public interface Logger {
    /**
     * verbose has only this form, with a code and no tags.
     */
    void verbose(int code, String msg, Object... args);

    void debug(String msg, Object... args);

    void debug(List<String> tags, String msg, Object... args);

    void debug(int code, String msg, Object... args);

    void debug(int code, List<String> tags, String msg, Object... args);

    void info(String msg, Object... args);

    void info(List<String> tags, String msg, Object... args);

    void info(int code, String msg, Object... args);

    void info(int code, List<String> tags, String msg, Object... args);

    void warn(String msg, Object... args);

    void warn(List<String> tags, String msg, Object... args);

    void warn(int code, String msg, Object... args);

    void warn(int code, List<String> tags, String msg, Object... args);

    /**
     * Every error form without tags or a code takes a Throwable. In the tag and code forms, a
     * Throwable passed right after msg binds to thr under Java's overload rules, not to args.
     */
    void error(String msg, Throwable thr, Object... args);

    void error(List<String> tags, String msg, Throwable thr, Object... args);

    void error(int code, String msg, Throwable thr, Object... args);

    void error(int code, List<String> tags, String msg, Throwable thr, Object... args);

    void error(List<String> tags, String msg, Object... args);

    void error(int code, String msg, Object... args);

    void error(int code, List<String> tags, String msg, Object... args);
}
