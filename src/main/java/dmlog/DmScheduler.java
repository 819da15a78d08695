package dmlog;

import im.util.IMLog;

/** The inbox DM list's log: its rows' clicks and binds, its snapshot steps and their timing. */
public final class DmScheduler {
    public static final DmScheduler INSTANCE = new DmScheduler();

    private DmScheduler() {
    }

    public void log(String tag, String msg) {
        IMLog.info(tag, msg);
    }

    public static void info(String tag, String msg) {
        IMLog.info(tag, msg);
    }

    public static void debug(String tag, String msg) {
        IMLog.debug(tag, msg);
    }

    public static void warn(String tag, String msg) {
        IMLog.warn(tag, msg);
    }

    public static void error(String tag, Throwable t) {
        IMLog.errorThrowable(tag, t);
    }

    private static final Tracer TRACER = new Tracer();

    /** Times the DM list's named steps: each end logs how long its step took since its start. */
    public static Tracer tracer() {
        return TRACER;
    }

    public static final class Tracer {
        private final java.util.Map<String, Long> started = new java.util.concurrent.ConcurrentHashMap<>();

        public void start(String step) {
            started.put(step, System.currentTimeMillis());
        }

        public void end(String step) {
            Long start = started.remove(step);
            if (start != null) {
                IMLog.debug("DmScheduler", step + " took " + (System.currentTimeMillis() - start) + " ms");
            }
        }
    }
}
