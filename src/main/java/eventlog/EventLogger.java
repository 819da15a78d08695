package eventlog;

/** Logs what users do with light interactions (shown, used, dismissed). */
public interface EventLogger {
    void logImpression(String impressionId, String impressionType, String triggerSource, String placementId);

    void logInteraction(String interactionType, String impressionType, String impressionId, String surfaceOrigin, String eventOrigin, String parentId);

    void logDismiss(String interactionType, String actionType, String surfaceOrigin, String eventOrigin, String parentId);
}
