/*
 * Models paging status as immutable events, one subclass per ObleVioState, each carrying the fetch
 * type it belongs to and the fetch that caused it. The loading, error, end and loaded methods
 * compute the next event: they build a new event of the target kind when the incoming fetch
 * matches, and otherwise return the current event unchanged.
 */
package app.oblevio;

import com.bytedance.ies.powerlist.page.ObleVioState;

import paging.PageResult;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class PageEvent {
    /**
     * type is the fetch direction this event tracks, and from is the fetch that produced it, null
     * when not given.
     */
    private final FetchType type;
    private final FetchType from;
    private final ObleVioState state;

    public static final class EndEvent extends PageEvent {
        /**
         * In this and the other mask constructors, bit 2 set means from was omitted and becomes
         * null; ErrorEvent uses bit 4 because its exception comes second. For example,
         * LoadingEvent(Prev, Next, 2, null) yields a Loading event with from null.
         */
        public EndEvent(FetchType type, FetchType from, int mask, DefaultConstructorMarker constructorMarker) {
            this(type, (mask & 2) != 0 ? null : from);
        }

        public EndEvent(FetchType type, FetchType from) {
            super(type, from, ObleVioState.End, null);
            Intrinsics.checkNotNullParameter(type, "type");
        }
    }

    public static final class LoadedEvent extends PageEvent {
        public LoadedEvent(FetchType type, FetchType from, int mask, DefaultConstructorMarker constructorMarker) {
            this(type, (mask & 2) != 0 ? null : from);
        }

        public LoadedEvent(FetchType type, FetchType from) {
            super(type, from, ObleVioState.Loaded, null);
            Intrinsics.checkNotNullParameter(type, "type");
        }
    }

    public static final class ErrorEvent extends PageEvent {
        /**
         * Keeps the cause; a caller that supplies none gets a plain new Exception from error or
         * from PageStateStore.dispatch, never null.
         */
        private final Exception exception;

        public ErrorEvent(FetchType type, Exception exception, FetchType from, int mask, DefaultConstructorMarker constructorMarker) {
            this(type, exception, (mask & 4) != 0 ? null : from);
        }

        public ErrorEvent(FetchType type, Exception exception, FetchType from) {
            super(type, from, ObleVioState.Error, null);
            Intrinsics.checkNotNullParameter(type, "type");
            Intrinsics.checkNotNullParameter(exception, "exception");
            this.exception = exception;
        }
    }

    public static final class ResetEvent extends PageEvent {
        public ResetEvent(FetchType type, FetchType from, int mask, DefaultConstructorMarker constructorMarker) {
            this(type, (mask & 2) != 0 ? null : from);
        }

        public ResetEvent(FetchType type, FetchType from) {
            super(type, from, ObleVioState.Reset, null);
            Intrinsics.checkNotNullParameter(type, "type");
        }
    }

    public static final class LoadingEvent extends PageEvent {
        public LoadingEvent(FetchType type, FetchType from, int mask, DefaultConstructorMarker constructorMarker) {
            this(type, (mask & 2) != 0 ? null : from);
        }

        public LoadingEvent(FetchType type, FetchType from) {
            super(type, from, ObleVioState.Loading, null);
            Intrinsics.checkNotNullParameter(type, "type");
        }
    }

    private PageEvent(FetchType type, FetchType from, ObleVioState state) {
        this.type = type;
        this.from = from;
        this.state = state;
    }

    public PageEvent(FetchType type,
            FetchType from, ObleVioState state, DefaultConstructorMarker constructorMarker) {
        this(type, from, state);
    }

    public final FetchType getFrom() {
        return from;
    }

    public final ObleVioState getState() {
        return state;
    }

    // A transition applies to events of the same type, or to any event on refresh
    private final boolean matches(FetchType from) {
        // Here from is the argument, not the field: a Prev event offered a Next fetch does not
        // match and stays as it is, while a Refresh fetch matches every type.
        return type == from || from == FetchType.Refresh;
    }

    public PageEvent loading(FetchType from, Object obj) {
        Intrinsics.checkNotNullParameter(from, "from");
        if (matches(from)) {
            return new PageEvent.LoadingEvent(type, from);
        }
        return this;
    }

    public PageEvent error(FetchType from, Object obj) {
        Intrinsics.checkNotNullParameter(from, "from");
        if (matches(from)) {
            // Anything that is not an Exception, null included, is replaced by a new Exception, so
            // ErrorEvent always has a cause.
            Exception exception = obj instanceof Exception ? (Exception) obj : null;
            if (exception == null) {
                exception = new Exception();
            }
            return new PageEvent.ErrorEvent(type, exception, from);
        }
        return this;
    }

    public PageEvent end(FetchType from, Object obj) {
        Intrinsics.checkNotNullParameter(from, "from");
        if (matches(from)) {
            return new EndEvent(type, from);
        }
        return this;
    }

    public PageEvent loaded(FetchType from, Object obj) {
        Intrinsics.checkNotNullParameter(from, "from");
        if (matches(from)) {
            // Example: a Prev event given loaded(Refresh, result) where result.getNextKey() is
            // null returns end(Refresh, result), an EndEvent; with a non-null next key, or any
            // other type or source, it becomes a LoadedEvent.
            if (from == FetchType.Refresh && (obj instanceof PageResult) &&
                    type == FetchType.Prev && ((PageResult) obj).getNextKey() == null) {
                return end(from, obj);
            }
            return new PageEvent.LoadedEvent(type, from);
        }
        return this;
    }
}
