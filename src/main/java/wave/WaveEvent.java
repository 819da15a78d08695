/*
 * Each event is an immutable record: a text tag set once at construction, plus the payload of one
 * kind of happening added by its subclass. Lifecycle and NodeEvent events also carry a HappenTime
 * and are marked Tagged; DispatchEvent stores a HappenTime but is not Tagged, and CustomEvent has
 * no time at all. Every toString prints the tag and the payload but leaves the time out, so log
 * lines built from these strings carry no timing.
 */
package wave;

/**
 * An event of a wave net (the publish task engine) that its observers are told of (StateObserver,
 * ObserverGroup). Its tag names the net or node it came from.
 */
public abstract class WaveEvent {
    /**
     * Set once and never changed; subclasses read it only through getTag, which their toString
     * methods use.
     */
    private final String tag;

    protected WaveEvent(String tag) {
        this.tag = tag;
    }

    public final String getTag() {
        return tag;
    }

    /** An event that names its source by tag: the publisher's event log writes these (wave.publish.EventLogger). */
    public interface Tagged {
    }

    /** The net's own life: started, ended for a cause, its result, finished, stopped, ran its end, failed. */
    public abstract static class Lifecycle extends WaveEvent implements Tagged {
        /**
         * The moment this lifecycle step happened, as its creator measured it; every Lifecycle
         * subclass must pass one up.
         */
        private final HappenTime happenTime;

        protected Lifecycle(String tag, HappenTime happenTime) {
            super(tag);
            this.happenTime = happenTime;
        }

        public final HappenTime getHappenTime() {
            return happenTime;
        }

        public static final class StartEvent extends Lifecycle {
            private final ArgsInfo args;
            private final Object extra;

            /**
             * The args are held as the given ArgsInfo object itself, so a later change to that
             * object changes what this event reports.
             */
            public StartEvent(String tag, ArgsInfo args, HappenTime happenTime, Object extra) {
                super(tag, happenTime);
                this.args = args;
                this.extra = extra;
            }

            /** Default-argument form: bit 8 of mask leaves extra out. */
            public StartEvent(String tag, ArgsInfo args, HappenTime happenTime, Object extra, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
                // Bit 8 is the fourth parameter, extra: a mask of 8 stores null there, while a
                // mask of 0 keeps the given value.
                this(tag, args, happenTime, (mask & 8) != 0 ? null : extra);
            }

            public final ArgsInfo getArgs() {
                return args;
            }

            @Override
            public String toString() {
                return "StartEvent(tag=" + getTag() + ", args=" + args + ')';
            }
        }

        public static final class CauseEvent extends Lifecycle {
            private final EndCause cause;

            /**
             * Here the time comes before the payload, while StartEvent, ExecEvent and FailEvent
             * take their payload first; each call must match its own constructor's order.
             */
            public CauseEvent(String tag, HappenTime happenTime, EndCause cause) {
                super(tag, happenTime);
                this.cause = cause;
            }

            public final EndCause getCause() {
                return cause;
            }

            @Override
            public String toString() {
                return "CauseEvent(tag=" + getTag() + ", cause=" + cause + ')';
            }
        }

        /**
         * ResultEvent and FinishEvent have the same shape, so only the class itself tells an
         * observer whether the net's result step or its finish step happened.
         */
        public static final class ResultEvent extends Lifecycle {
            private final Object result;

            public ResultEvent(String tag, HappenTime happenTime, Object result) {
                super(tag, happenTime);
                this.result = result;
            }

            public final Object getResult() {
                return result;
            }

            @Override
            public String toString() {
                return "ResultEvent(tag=" + getTag() + ", result=" + result + ')';
            }
        }

        public static final class FinishEvent extends Lifecycle {
            private final Object result;

            public FinishEvent(String tag, HappenTime happenTime, Object result) {
                super(tag, happenTime);
                this.result = result;
            }

            public final Object getResult() {
                return result;
            }

            @Override
            public String toString() {
                return "FinishEvent(tag=" + getTag() + ", result=" + result + ')';
            }
        }

        public static final class StopEvent extends Lifecycle {
            private final Object reason;

            public StopEvent(String tag, HappenTime happenTime, Object reason) {
                super(tag, happenTime);
                this.reason = reason;
            }

            /** Default-argument form: bit 4 of mask leaves the reason out. */
            public StopEvent(String tag, HappenTime happenTime, Object reason, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
                // Bit 4 is the third parameter, reason: a mask of 4 stores null, and toString then
                // shows reason=null.
                this(tag, happenTime, (mask & 4) != 0 ? null : reason);
            }

            @Override
            public String toString() {
                return "StopEvent(tag=" + getTag() + ", reason=" + reason + ')';
            }
        }

        public static final class ExecEvent extends Lifecycle {
            private final Object result;
            private final boolean hasResult;

            /**
             * The result and the hasResult flag are kept apart, so a null result can still be told
             * from a step that had no result.
             */
            public ExecEvent(String tag, Object result, boolean hasResult, HappenTime happenTime) {
                super(tag, happenTime);
                this.result = result;
                this.hasResult = hasResult;
            }

            public final Object getResult() {
                return result;
            }

            public final boolean getHasResult() {
                return hasResult;
            }

            @Override
            public String toString() {
                return "ExecEvent(tag=" + getTag() + ", result=" + result + ", hasResult=" + hasResult + ')';
            }
        }

        public static final class FailEvent extends Lifecycle {
            private final WaveException exception;

            public FailEvent(String tag, WaveException exception, HappenTime happenTime) {
                super(tag, happenTime);
                this.exception = exception;
            }

            public final WaveException getException() {
                return exception;
            }

            @Override
            public String toString() {
                return "FailEvent(tag=" + getTag() + ", exception=" + exception + ')';
            }
        }
    }

    /** Data dispatched into the net (posted when the net is serial). */
    public static final class DispatchEvent extends WaveEvent {
        private final EventInfo info;
        private final HappenTime happenTime;

        /**
         * The HappenTime is stored, but this class has no getter for it; readers can reach only
         * the tag and the EventInfo.
         */
        public DispatchEvent(String tag, EventInfo info, HappenTime happenTime) {
            super(tag);
            this.info = info;
            this.happenTime = happenTime;
        }

        public final EventInfo getInfo() {
            return info;
        }

        @Override
        public String toString() {
            return "DispatchEvent(tag=" + getTag() + ", info=" + info + ')';
        }
    }

    /** Data a node dispatched (NodeContext.dispatch). */
    public static final class CustomEvent extends WaveEvent {
        private final Object data;

        /**
         * Unlike the other kinds, it carries no HappenTime; NodeContext.dispatch builds it with
         * the node's name, as text, for the tag.
         */
        public CustomEvent(String tag, Object data) {
            super(tag);
            this.data = data;
        }

        public final Object getData() {
            return data;
        }

        @Override
        public String toString() {
            return "CustomEvent(tag=" + getTag() + ", data=" + data + ')';
        }
    }

    /** A node finished (with its data) or failed; the tag is the node's name. */
    public abstract static class NodeEvent extends WaveEvent implements Tagged {
        private final HappenTime happenTime;

        /**
         * String.valueOf turns the name into the tag, so a null name becomes the text "null"
         * instead of throwing.
         */
        protected NodeEvent(Object name, HappenTime happenTime) {
            super(String.valueOf(name));
            this.happenTime = happenTime;
        }

        public final HappenTime getHappenTime() {
            return happenTime;
        }

        public static final class Finish extends NodeEvent {
            private final Object data;
            private final boolean nullable;

            /**
             * The nullable flag shows up only in toString; no getter exposes it.
             */
            public Finish(Object name, Object data, boolean nullable, HappenTime happenTime) {
                super(name, happenTime);
                this.data = data;
                this.nullable = nullable;
            }

            public final Object getData() {
                return data;
            }

            @Override
            public String toString() {
                return "NodeEvent.Finish(tag=" + getTag() + ", data=" + data + ", nullable=" + nullable + ')';
            }
        }

        public static final class Fail extends NodeEvent {
            private final WaveException exception;

            /**
             * The tag is the failing node's name, and the exception carries its cause and error
             * code.
             */
            public Fail(Object name, WaveException exception, HappenTime happenTime) {
                super(name, happenTime);
                this.exception = exception;
            }

            public final WaveException getException() {
                return exception;
            }

            @Override
            public String toString() {
                return "NodeEvent.Fail(tag=" + getTag() + ", exception=" + exception + ')';
            }
        }
    }
}
