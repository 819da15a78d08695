/*
 * EventLogger that validates its required arguments and records nothing;
 * DefaultEventLoggerProvider.createEventLogger hands out a new one per call. Each method returns
 * after its Intrinsics checks, which throw on a null in a checked parameter and let every other
 * parameter through.
 */
package app.im.lightinteract;

import eventlog.EventLogger;
import kotlin.jvm.internal.Intrinsics;

public final class NoOpEventLogger implements EventLogger {

    /**
     * Package-private, so only code in this package can create one.
     */
    NoOpEventLogger() {
    }

    @Override
    public void logImpression(String impressionId,
                              String impressionType,
                              String triggerSource,
                              String placementId) {
        // A null is reported under the quoted name, not the parameter name: impressionType as
        // quavoRiaType, triggerSource as msgType, placementId as scene. impressionId may
        // be null.
        Intrinsics.checkNotNullParameter(impressionType, "quavoRiaType");
        Intrinsics.checkNotNullParameter(triggerSource, "msgType");
        Intrinsics.checkNotNullParameter(placementId, "scene");
    }

    /**
     * Checks interactionType, reported as uniqueId, and parentId, reported as interactionType; the
     * other four parameters may be null.
     */
    @Override
    public void logInteraction(String interactionType,
                               String impressionType,
                               String impressionId,
                               String surfaceOrigin,
                               String eventOrigin,
                               String parentId) {
        Intrinsics.checkNotNullParameter(interactionType, "uniqueId");
        Intrinsics.checkNotNullParameter(parentId, "interactionType");
    }

    /**
     * Only parentId is checked, under the name interactionType.
     */
    @Override
    public void logDismiss(String interactionType,
                           String actionType,
                           String surfaceOrigin,
                           String eventOrigin,
                           String parentId) {
        Intrinsics.checkNotNullParameter(parentId, "interactionType");
    }
}
