package com.bytedance.applog.monitor;

/** AppLog's self-monitor: how often each of its events happened, by key and state, per day. */
public final class Monitor {
    private Monitor() {
    }

    /** The count of one key and state on one day, and the summed duration (-1 when none was timed). */
    public static final class MonitorCounter {
        public long date;
        public int total;
        public long duration;

        public MonitorCounter() {
        }

        public MonitorCounter(long date) {
            this.date = date;
        }
    }
}
