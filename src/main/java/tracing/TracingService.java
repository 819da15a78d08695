/*
 * Tracing contract: a ReportingConfig key starts a trace, and the same key later ends it with a
 * report body. The proxy in the implementation field forwards both calls to the TracingService
 * that ServiceLocator returns when the proxy class is first initialised. TracingServiceDefaults
 * supplies the default-argument forms, where isDuplex defaults to false and body to
 * EmptyReportEvent.
 */
package tracing;

import service.locator.ServiceLocator;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public interface TracingService {
    /**
     * Shared entry point through which callers reach the located service.
     */
    @NotNull
    TracingService.TracingServiceProxy implementation = TracingServiceProxy.INSTANCE;

    boolean startTracing(@NotNull ReportingConfig key, boolean isDuplex);

    void endTracing(@NotNull ReportingConfig key, @NotNull ReportEventBase body);

    public static final class TracingServiceProxy implements TracingService {
        @NotNull
        static final TracingService.TracingServiceProxy INSTANCE;
        @NotNull
        private final TracingService delegate;

        public boolean startTracing(@NotNull ReportingConfig key, boolean isDuplex) {
            Intrinsics.checkNotNullParameter(key, "key");
            return this.delegate.startTracing(key, isDuplex);
        }

        public void endTracing(@NotNull ReportingConfig key, @NotNull ReportEventBase body) {
            Intrinsics.checkNotNullParameter(key, "key");
            Intrinsics.checkNotNullParameter(body, "body");
            this.delegate.endTracing(key, body);
        }

        private TracingServiceProxy() {
            // Runs once, from the static block; every later call goes to the delegate found here.
            this.delegate = ServiceLocator.instance().get(TracingService.class);
        }

        static {
            INSTANCE = new TracingServiceProxy();
        }
    }

    public static final class TracingServiceDefaults {
        public static boolean startTracing$default(TracingService service, ReportingConfig key, boolean isDuplex, int mask, Object superMarker) {
            // A non-null marker means a super call, which is rejected with
            // UnsupportedOperationException.
            if(superMarker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: startTracing");
            } else {
                // Bit 2 marks isDuplex as omitted; e.g. mask 2 ignores the passed value and uses
                // false.
                if((mask & 2) != 0) {
                    isDuplex = false;
                }

                return service.startTracing(key, isDuplex);
            }
        }

        public static void endTracing$default(TracingService service, ReportingConfig key, ReportEventBase body, int mask, Object superMarker) {
            if(superMarker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: endTracing");
            } else {
                // Bit 2 marks body as omitted, so the shared EmptyReportEvent with its empty maps
                // is sent.
                if((mask & 2) != 0) {
                    body = (ReportEventBase)EmptyReportEvent.INSTANCE;
                }

                service.endTracing(key, body);
            }
        }
    }
}
