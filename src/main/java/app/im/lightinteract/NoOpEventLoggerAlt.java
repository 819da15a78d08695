/*
 * Second EventLogger with the same argument checks and empty bodies as NoOpEventLogger, created
 * fresh by each createFallbackEventLogger call; no method stores or sends anything.
 */
package app.im.lightinteract;

import eventlog.EventLogger;
import kotlin.jvm.internal.Intrinsics;

public final class NoOpEventLoggerAlt implements EventLogger {

    /**
     * Package-private constructor; instances come from code in this package.
     */
    NoOpEventLoggerAlt() {
    }

    @Override
    public void logImpression(String impressionId,
                              String impressionType,
                              String triggerSource,
                              String placementId) {
        // Nulls are reported under the quoted names: quavoRiaType, msgType and scene.
        // impressionId may be null.
        Intrinsics.checkNotNullParameter(impressionType, "quavoRiaType");
        Intrinsics.checkNotNullParameter(triggerSource, "msgType");
        Intrinsics.checkNotNullParameter(placementId, "scene");
    }

    /**
     * A null interactionType fails as uniqueId and a null parentId as interactionType;
     * impressionType, impressionId, surfaceOrigin and eventOrigin are unchecked.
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
     * Nothing follows the check, so a dismiss event with a non-null parentId has no effect.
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
