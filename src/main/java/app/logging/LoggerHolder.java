/*
 * Base IService that supplies a LoggerWrapper for its bid, resolving the ILogger service through
 * the process-wide LoggerRegistry on the first getLoggerWrapper call only. The bid starts as
 * default_bid, and the lazy factory reads the field when it runs, not when the holder is
 * constructed.
 */
package app.logging;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import loggerapi.ILogger;
import serviceapi.LoggerWrapper;
import serviceapi.ILoggerWrapperProvider;
import serviceapi.IService;

public class LoggerHolder implements IService, ILoggerWrapperProvider {
    public static final Companion companion = new Companion(null);
    private final Lazy<LoggerWrapper> loggerLazy;
    private String bid;

    public LoggerHolder() {
        this.bid = "default_bid";
        // Wraps the logger registered for this bid, created on first use
        final class LoggerFactory extends Lambda<LoggerWrapper> implements Function0<LoggerWrapper> {
            LoggerFactory() {
                super(0);
            }

            @Override
            public final LoggerWrapper invoke() {
                // If the registry has no ILogger for this bid or for the default bid, the wrapper
                // is built around null; the label Service is passed as the second argument.
                return new LoggerWrapper(LoggerRegistry.companion.getRegistry().getService(bid, ILogger.class), "Service");
            }
        }
        this.loggerLazy = LazyKt.lazy(new LoggerFactory());
    }

    @Override
    public LoggerWrapper getLoggerWrapper() {
        return this.loggerLazy.getValue();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
