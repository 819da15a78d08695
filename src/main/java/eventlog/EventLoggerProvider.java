package eventlog;

import androidx.lifecycle.LifecycleOwner;

import com.bytedance.im.core.model.Message2;

/** Makes the light-interaction event loggers and names the interactions that messages carry. */
public interface EventLoggerProvider {
    EventLogger createEventLogger(LifecycleOwner owner);

    EventLogger createFallbackEventLogger();

    String getInteractionTitle(Message2 msg);

    String getInteractionSummary(Message2 msg);

    String resolveInteractionType(String quavoRiaName);
}
