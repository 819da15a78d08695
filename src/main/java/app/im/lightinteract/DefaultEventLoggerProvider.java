/*
 * Supplies the event loggers and message texts that QuavoRiaManager forwards to. Each logger
 * request builds a new instance, one class for the lifecycle-bound path and another for the
 * fallback. The message queries return fixed answers after checking their argument.
 */
package app.im.lightinteract;

import androidx.lifecycle.LifecycleOwner;

import com.bytedance.im.core.model.Message2;

import eventlog.EventLogger;
import eventlog.EventLoggerProvider;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultEventLoggerProvider implements EventLoggerProvider {

    public static final DefaultEventLoggerProvider INSTANCE =
        new DefaultEventLoggerProvider();

    private DefaultEventLoggerProvider() {
    }

    /**
     * The owner is neither checked nor kept, so a null owner is accepted.
     */
    @Override
    public EventLogger createEventLogger(LifecycleOwner owner) {
        return new NoOpEventLogger();
    }

    @Override
    public EventLogger createFallbackEventLogger() {
        return new NoOpEventLoggerAlt();
    }

    @Override
    public String getInteractionTitle(Message2 msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        return null;
    }

    @Override
    public String getInteractionSummary(Message2 msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        return null;
    }

    @Override
    public String resolveInteractionType(String quavoRiaName) {
        Intrinsics.checkNotNullParameter(quavoRiaName, "quavoRiaName");
        return "";
    }
}
