/*
 * Reduces the overloads of each log level to one call of write with a fixed level code: verbose 0,
 * debug 1, info 2, warn 3, error 4. Shorter overloads call a longer one, passing code 0 when none
 * is given, null tags, and a null throwable for error. AndroidLogger overrides write to output the
 * result.
 */
package app.log3;

import java.util.List;

public class DelegatingLogger extends BaseLogger {

    /**
     * getDefault delegates to this factory, and its create always builds a DefaultLogger.
     */
    private static final LoggerFactory<Logger> FACTORY = new LoggerFactory<Logger>() {
        @Override
        protected Logger create(Object... args) {
            return new DefaultLogger();
        }
    };

    /**
     * Returns whatever the factory's get yields; the create above ignores its arguments.
     */
    public static Logger getDefault() {
        return FACTORY.get();
    }

    @Override
    public void verbose(int code, String msg, Object... args) {
        logWithTags(code, null, msg, args);
    }

    /**
     * Always writes at level 0 with no throwable, so this is the verbose path that also takes
     * tags.
     */
    public void logWithTags(int code, List<String> tags, String msg, Object... args) {
        write(code, 0, tags, null, msg, args);
    }


    @Override
    public void info(String msg, Object... args) {
        // A null literal cannot be an int, so this call resolves to the List overload, which then
        // supplies code 0.
        info(null, msg, args);
    }

    @Override
    public void info(List<String> tags, String msg, Object... args) {
        info(0, tags, msg, args);
    }

    @Override
    public void info(int code, String msg, Object... args) {
        info(code, null, msg, args);
    }

    @Override
    public void info(int code, List<String> tags, String msg, Object... args) {
        write(code, 2, tags, null, msg, args);
    }

    @Override
    public void debug(String msg, Object... args) {
        debug(null, msg, args);
    }

    @Override
    public void debug(List<String> tags, String msg, Object... args) {
        debug(0, tags, msg, args);
    }

    @Override
    public void debug(int code, String msg, Object... args) {
        debug(code, null, msg, args);
    }

    @Override
    public void debug(int code, List<String> tags, String msg, Object... args) {
        write(code, 1, tags, null, msg, args);
    }

    @Override
    public void warn(String msg, Object... args) {
        warn(null, msg, args);
    }

    @Override
    public void warn(List<String> tags, String msg, Object... args) {
        warn(0, tags, msg, args);
    }

    @Override
    public void warn(int code, String msg, Object... args) {
        warn(code, null, msg, args);
    }

    @Override
    public void warn(int code, List<String> tags, String msg, Object... args) {
        write(code, 3, tags, null, msg, args);
    }

    @Override
    public void error(String msg, Throwable thr, Object... args) {
        error(null, msg, thr, args);
    }

    @Override
    public void error(List<String> tags, String msg, Throwable thr, Object... args) {
        error(0, tags, msg, thr, args);
    }

    @Override
    public void error(int code, String msg, Throwable thr, Object... args) {
        error(code, null, msg, thr, args);
    }

    @Override
    public void error(int code, List<String> tags, String msg, Throwable thr, Object... args) {
        // This is the only write call that passes a throwable, and every error overload ends here.
        write(code, 4, tags, thr, msg, args);
    }

    @Override
    public void error(List<String> tags, String msg, Object... args) {
        error(tags, msg, null, args);
    }

    @Override
    public void error(int code, String msg, Object... args) {
        // Passing null and then msg selects the overload that takes a List and a String, because a
        // String cannot fill the Throwable slot. That overload then adds a null throwable.
        error(code, null, msg, args);
    }

    @Override
    public void error(int code, List<String> tags, String msg, Object... args) {
        error(code, tags, msg, null, args);
    }
}
