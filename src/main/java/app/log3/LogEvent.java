/*
 * Holds one dispatched log record. BaseLogger.write sets every field on a Builder from its call,
 * build() copies them into final fields, and LoggerRegistry's handlers read them back through the
 * getters.
 */
package app.log3;

/** One log event: its code, level (0 verbose .. 5), thread, throwable, tags and message; made with builder(). */
public final class LogEvent {
    private final int code;
    private final int level;
    private final String thread;
    private final Throwable throwable;
    private final String tags;
    private final String message;

    /**
     * Private, so events come only from Builder.build; the values are copied here, so setting the
     * builder again afterwards leaves built events unchanged.
     */
    private LogEvent(Builder builder) {
        this.code = builder.code;
        this.level = builder.level;
        this.thread = builder.thread;
        this.throwable = builder.throwable;
        this.tags = builder.tags;
        this.message = builder.message;
    }

    public static Builder builder() {
        return new Builder();
    }

    public int getCode() { return code; }

    public int getLevel() { return level; }

    public String getThread() { return thread; }

    public Throwable getThrowable() { return throwable; }

    public String getTags() { return tags; }

    public String getMessage() { return message; }

    /**
     * A field that is never set keeps its Java default: 0 for code and level, null for the rest.
     * Each setter returns the same builder for chaining.
     */
    public static final class Builder {
        private int code;
        private int level;
        private String thread;
        private Throwable throwable;
        private String tags;
        private String message;

        public Builder code(int code) { this.code = code; return this; }

        public Builder level(int level) { this.level = level; return this; }

        public Builder thread(String thread) { this.thread = thread; return this; }

        public Builder throwable(Throwable throwable) { this.throwable = throwable; return this; }

        public Builder tags(String tags) { this.tags = tags; return this; }

        public Builder message(String message) { this.message = message; return this; }

        public LogEvent build() { return new LogEvent(this); }
    }
}
