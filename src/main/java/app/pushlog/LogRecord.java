/*
 * Mutable holder for one log entry's tag, category, message, time, duration and thread.
 */
package app.pushlog;

class LogRecord {
    public String tag;
    public String category;
    public String message;
    public long timeMillis;
    public long durationMillis;
    public String threadName;
}
